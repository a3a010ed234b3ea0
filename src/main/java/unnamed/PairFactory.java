/*
 * A three-argument function reference whose invoke casts its arguments to a Catalog, a Boolean and
 * a Continuation and returns a new Pair of the first two. booleanValue() makes a null flag throw
 * NullPointerException. INSTANCE is the shared instance.
 */
package unnamed;

public final class PairFactory extends FunctionReferenceBase implements ScreenContent {
    public static final PairFactory INSTANCE = new PairFactory(3, CallableReferences.NO_RECEIVER, Pair.class, "<init>",
            "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Catalog catalog = (Catalog) p1;
        Boolean flag = (Boolean) p2;
        flag.booleanValue();
        Continuation continuation = (Continuation) p3;
        return new Pair(catalog, flag);
    }

    public PairFactory(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
