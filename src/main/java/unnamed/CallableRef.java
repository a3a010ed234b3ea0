package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's function reference (receiver, owner, name, signature) under its decompiled name. */
public abstract class CallableRef extends FunctionReferenceImpl {
    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
