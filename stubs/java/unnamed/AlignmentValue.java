package unnamed;

/** Stand-in: a Compose Alignment (horizontal bias). */
public final class AlignmentValue {
    public final int gravity;
    public AlignmentValue(int gravity) { this.gravity = gravity; }
}
