// Stand-in for a listener that is attached to a slot.
package unnamed;

public interface Listener {
    void attach(ListenerSlot slot);
}
