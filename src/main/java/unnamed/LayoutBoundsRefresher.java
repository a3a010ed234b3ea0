/*
 * When built with the no-argument constructor, walks the registry of layout-bounds views under its
 * lock and posts an update task to views that need one. An instance from the other constructor
 * does nothing when run.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {
    public final byte kind;

    private final void doNothing() {
    }

    public LayoutBoundsRefresher() {
        this.kind = (byte) 0;
    }

    /**
     * Both arguments are ignored. Kind 1 makes run() return without doing anything.
     */
    public LayoutBoundsRefresher(TypefaceTarget target, int i) {
        this.kind = (byte) 1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ItemList registry = LayoutBoundsView.registry;
                // The registry is locked so that its size and content array stay consistent while
                // the loop reads them.
                synchronized (registry) {
                    int i = Build.VERSION.SDK_INT;
                    Object[] items = registry.content;
                    int size = registry.size;
                    // On API 30 and above, every registered view gets a kind-3 task. Below 30,
                    // each view's flag is reset from DebugFlags, and only views whose value
                    // changed get a kind-2 task.
                    if (i >= 30) {
                        for (int i3 = 0; i3 < size; i3++) {
                            LayoutBoundsView layoutBoundsView = (LayoutBoundsView) items[i3];
                            layoutBoundsView.post(new LayoutBoundsTask(layoutBoundsView, (byte) 3));
                        }
                    } else {
                        for (int i5 = 0; i5 < size; i5++) {
                            LayoutBoundsView layoutBoundsView2 = (LayoutBoundsView) items[i5];
                            boolean showLayoutBounds = layoutBoundsView2.getShowLayoutBounds();
                            Class cls = LayoutBoundsView.viewClass;
                            layoutBoundsView2.setShowLayoutBounds(DebugFlags.shouldShowLayoutBounds());
                            if (showLayoutBounds != layoutBoundsView2.getShowLayoutBounds()) {
                                layoutBoundsView2.post(new LayoutBoundsTask(layoutBoundsView2, (byte) 2));
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }
}
