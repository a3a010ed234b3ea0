// Stand-in for a Compose lambda capturing (function, ref, ruler): kind 8 runs a placeable's rulers
// lambda on the placeable the ref holds, for the ruler.
package unnamed;

public final class CapturedLambda implements kotlin.jvm.functions.Function0 {
    public final Object function;
    public final Object ref;
    public final Object ruler;
    public final byte kind;

    public CapturedLambda(Object function, Object ref, Object ruler, byte kind) {
        this.function = function;
        this.ref = ref;
        this.ruler = ruler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((TwoArgFunction) function).invoke(((MutableRef) ref).value, ruler);
    }
}
