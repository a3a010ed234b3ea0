/*
 * Sets gravity only under LinearLayout, unlike Compose's align.
 */
package unnamed;

/** Stand-in: Compose's align modifier: the View's gravity in its LinearLayout. */
public final class AlignModifier implements UiModifier {
    public final AlignmentValue alignment;
    public AlignModifier(AlignmentValue alignment) { this.alignment = alignment; }
    @Override
    public void applyTo(android.view.View view) {
        if (view.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams) {
            ((android.widget.LinearLayout.LayoutParams) view.getLayoutParams()).gravity = alignment.gravity;
        }
    }
}
