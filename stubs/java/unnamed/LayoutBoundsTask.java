// Stand-in for Compose's redraw after the layout-bounds setting changed.
package unnamed;

public final class LayoutBoundsTask implements Runnable {
    public final LayoutBoundsView view;
    public final byte kind;

    public LayoutBoundsTask(LayoutBoundsView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
