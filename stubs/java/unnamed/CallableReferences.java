// Joins the name to kotlin.jvm.internal.CallableReference.
package unnamed;

public final class CallableReferences {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
