// Stand-in for Compose's Placeable.PlacementScope: what a placement reads of its layout.
package unnamed;

public abstract class PlacementScopeBase {
    /** The ruler's value where this scope places; NaN when it has none. */
    public float getAlignmentLine(AlignmentRuler ruler) {
        return Float.NaN;
    }

    public abstract float getDensity2();

    public abstract LayoutDirectionKind getLayoutDirection2();

    public abstract int getWidth();

    public abstract float getFontScale();
}
