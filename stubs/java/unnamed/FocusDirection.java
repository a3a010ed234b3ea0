package unnamed;

/** Stand-in: Compose's FocusDirection. */
public final class FocusDirection {
    /**
     * Equality is by identity, unlike Compose's value class.
     */
    public final int value;
    public FocusDirection(int value) { this.value = value; }
}
