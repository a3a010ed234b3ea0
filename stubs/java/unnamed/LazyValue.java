// Stand-in for Kotlin's Lazy, read by ActionTask kind 10.
package unnamed;

public interface LazyValue {
    Object get();
}
