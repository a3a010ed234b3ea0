// Stand-in for a Material style with an offset.
package unnamed;

public final class StyleAdjustment {
    public final BaseStyle style;
    public final float offset;

    public StyleAdjustment(BaseStyle style, float offset) {
        this.style = style;
        this.offset = offset;
    }
}
