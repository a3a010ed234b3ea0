package unnamed;

/** Stand-in: Compose's Density. */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
