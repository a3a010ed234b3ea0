package unnamed;

/** Stand-in: Compose's Density. */
public final class Density {
    public final float density;
    public float fontScale = 1f;

    public Density(float density) {
        this.density = density;
    }

    public float getDensity2() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
