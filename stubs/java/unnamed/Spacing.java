// Stand-in for a Material spacing value in dp.
package unnamed;

public final class Spacing {
    public final float dp;

    public Spacing(float dp) {
        this.dp = dp;
    }
}
