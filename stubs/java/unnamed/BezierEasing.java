package unnamed;

/** Stand-in: Compose's CubicBezierEasing (its four control values). */
public final class BezierEasing {
    public final float a, b, c, d;
    public BezierEasing(float a, float b, float c, float d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
