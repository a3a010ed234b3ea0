// Kotlin's function reference (kotlin.jvm.internal.FunctionReferenceImpl) under another name (see CallableRef).
package unnamed;

public abstract class FunctionReferenceBase extends CallableRef {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReferences.NO_RECEIVER, owner, name, signature, flags);
    }
}
