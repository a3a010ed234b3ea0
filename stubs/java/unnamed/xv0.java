// Joins the name to Kotlin's lambda base class (kotlin.jvm.internal.Lambda).
package unnamed;

public abstract class xv0 extends kotlin.jvm.internal.Lambda {
    public xv0(int arity) {
        super(arity);
    }
}
