/*
 * Composes the bottom bar inside a panel, with one column per Tab value in declaration order. Each
 * column shows its tab's screen icon and label through HomeScreenContent. The column whose Tab
 * equals the tab state's current value is marked selected and drawn at full opacity, and the rest
 * at half. A tap writes that column's Tab into the shared tab state.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** The bottom bar: an item (icon and label) for each tab; tapping one selects it. */
public final class BottomBarContent implements Lambda2 {
    public final State tab;
    public final byte kind;

    public BottomBarContent(State tab, byte kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Tab selected = (Tab) tab.getValue();
        UiKit.panel(true, composer);
        for (Tab each : Tab.values()) {
            LinearLayout item = composer.startView(-2007, Views::column);
            // A width of 0 with weight 1 splits the row equally, so with n tabs each item gets 1/n
            // of the width.
            item.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            item.setGravity(Gravity.CENTER);
            item.setSelected(each == selected);
            item.setAlpha(each == selected ? 1f : 0.5f);
            item.setOnClickListener(v -> tab.setValue(each));
            // The item's body (NavigationBarItem's): its icon above its label.
            new ContentLambdaInvoker(new HomeScreenContent(each.screen, (byte) 1),
                    new ComposableLambda(-2008, true, new HomeScreenContent(each.screen, (byte) 0)), null, null, 0L, 0L).invoke(composer, 0);
            // Closes this item's column after its body is composed, so the next item starts as a
            // sibling and not inside it.
            composer.endNode();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
