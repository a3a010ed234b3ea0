package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's function of one argument under its decompiled name. */
public interface Lambda1 extends Function1 {
}
