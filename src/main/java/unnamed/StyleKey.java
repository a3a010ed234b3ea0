/*
 * Value key made of context, density, colour and shape, with equality and hashing over all four
 * fields.
 */
package unnamed;

import android.content.Context;

public final class StyleKey {
    public final Context context;
    public final ScreenDensity density;
    public final long color;
    public final ShapeSpec shape;

    public StyleKey(Context context, ScreenDensity screenDensity, long j, ShapeSpec shapeSpec) {
        this.context = context;
        this.density = screenDensity;
        this.color = j;
        this.shape = shapeSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so an instance of any other class is never equal.
        if (other == null || !StyleKey.class.equals(other.getClass())) {
            return false;
        }
        StyleKey styleKey = (StyleKey) other;
        if (!ComposeHelpers.objectsEqual(this.context, styleKey.context) || !ComposeHelpers.objectsEqual(this.density, styleKey.density)) {
            return false;
        }
        int sentinel = ColorValues.sentinel;
        // The colour is compared through PackedValues.equal rather than a plain long comparison.
        // shape.equals is called directly, so shape must be non-null.
        return PackedValues.equal(this.color, styleKey.color) && this.shape.equals(styleKey.shape);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences context, density and shape, so all three must be non-null here,
        // even though equals tolerates null context and density.
        int i = this.context.hashCode() * 31;
        int i1 = (this.density.hashCode() + i) * 31;
        int sentinel = ColorValues.sentinel;
        // The colour is folded in by HashUtils.combineLong, and the shape hash is added last.
        int combined = HashUtils.combineLong(i1, 31, this.color);
        return this.shape.hashCode() + combined;
    }
}
