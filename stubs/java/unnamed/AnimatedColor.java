package unnamed;

/** Stand-in: Compose's animated color State (no animation: the target at once). */
public final class AnimatedColor {
    public final long color;

    public AnimatedColor(long color) {
        this.color = color;
    }
}
