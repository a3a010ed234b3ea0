// Stand-in for Compose's snapshot StateRecord, as a saved value of a continuation.
package unnamed;

public abstract class StateRecord {
}
