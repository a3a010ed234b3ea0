package unnamed;

/** Stand-in: Compose's FocusOwnerImpl: moves focus among the host View's children. */
public final class FocusOwnerImpl implements FocusOwner {
    public final android.view.View host;
    public FocusOwnerImpl(android.view.View host) { this.host = host; }
    public boolean moveFocus(int direction, boolean force) {
        android.view.View focused = host.findFocus();
        android.view.View next = focused == null ? null : focused.focusSearch(direction);
        return next != null && next.requestFocus();
    }
}
