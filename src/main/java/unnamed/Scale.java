/*
 * Immutable value describing a scale transition: a scale factor, a packed transform origin and an
 * animation spec. It has value-based equals, hashCode and toString.
 */
package unnamed;

public final class Scale {

    public final float scale;

    public final long transformOrigin;
    public final AnimationSpec animationSpec;

    public Scale(float scale, long transformOrigin, AnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    /**
     * Two instances are equal only when scale, origin and animation spec all match.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof Scale)) {
                return false;
            } else if (Float.compare(this.scale, ((Scale)object).scale) != 0) {
                return false;
            } else if (!TransformOriginUtils.areEqual(this.transformOrigin, ((Scale)object).transformOrigin)) {
                return false;
            } else {
                return ComposeHelpers.areEqual(this.animationSpec, ((Scale)object).animationSpec);
            }
        }
    }

    public int hashCode() {
        // The scale hash is scaled by 31 and combined with the origin; the spec's hash is then
        // added.
        int hash = Float.hashCode(this.scale) * 31;
        int stable = TransformOriginUtils.STABLE;
        int combined = HashUtils.combine(hash, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    public String toString() {
        // The origin is printed through TransformOriginUtils rather than as its raw long.
        String origin = TransformOriginUtils.asString(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ')';
    }
}
