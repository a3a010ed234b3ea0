// Stand-in for the decompiled placement lambdas; they place nothing here.
package unnamed;

public final class PlacementLambda implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public PlacementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
