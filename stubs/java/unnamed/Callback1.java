// Compose's callback of one value (e.g. a drag node's canDrag filter) under another name: kotlin's Function1.
package unnamed;

public interface Callback1 extends Function1 {
}
