package unnamed;

/** Stand-in: Material3's elevation token lambdas (constructed by ComposeHelpers, composing nothing). */
public final class ElevationLambda implements Function2 {
    public ElevationLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
