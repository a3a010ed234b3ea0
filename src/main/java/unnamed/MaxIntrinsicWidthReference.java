/*
 * Function reference to IntrinsicMeasurable.maxIntrinsicWidth. invoke casts the first argument to
 * the measurable and unboxes the second as the height passed in. INSTANCE is a ready-made shared
 * reference.
 */
package unnamed;

public final class MaxIntrinsicWidthReference extends FunctionReferenceBase implements ComposeFunction {
    public static final MaxIntrinsicWidthReference INSTANCE = new MaxIntrinsicWidthReference(2, IntrinsicMeasurable.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object receiver, Object height) {
        return ((IntrinsicMeasurable) receiver).maxIntrinsicWidth(((Number) height).intValue());
    }

    public MaxIntrinsicWidthReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
