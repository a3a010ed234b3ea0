package unnamed;

/** Stand-in: Compose's VelocityTracker. */
public final class VelocityTracker {
    public VelocityTracker(byte kind) { }
}
