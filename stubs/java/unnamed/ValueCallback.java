// Kotlin's Function1 under a decompiled name (a callback taking one value).
package unnamed;

public interface ValueCallback extends Function1 {
}
