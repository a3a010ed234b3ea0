package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments: a composable's (composer, changed) body, or a suspend lambda's (scope, continuation). */
public interface ComposeFunction extends Function2 {
    @Override
    Object invoke(Object first, Object second);
}
