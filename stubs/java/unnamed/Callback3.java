// Compose's suspend callback (scope, value, continuation) under another name: kotlin's Function3.
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3 {
}
