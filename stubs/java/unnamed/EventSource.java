// Stand-in for the source that a TimedNode records.
package unnamed;

public interface EventSource {
}
