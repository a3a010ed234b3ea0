package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's filterNotNull predicate: true for a null value (the step drops what it matches). */
public final class NonNullFilter implements Function1 {
    public final byte kind;

    public NonNullFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value == null;
    }
}
