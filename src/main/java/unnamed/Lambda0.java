package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's function of no argument under its decompiled name. */
public interface Lambda0 extends Function0 {
}
