package unnamed;

/** Stand-in: a Material3 shape lambda object (only constructed by ComposeHelpers). */
public final class ShapeState {
    public ShapeState(byte kind) {
    }
}
