package unnamed;

/** Stand-in: Compose's Density: dp to px. */
public final class ScreenDensity {
    public final float density;
    public ScreenDensity(float density) { this.density = density; }
    public float dpToPx(float dp) { return dp * density; }
}
