// Stand-in for kotlinx.coroutines' completion handler base class.
package unnamed;

public abstract class ContextElement {
}
