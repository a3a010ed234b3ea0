package unnamed;

/** A no-argument action (Kotlin's Function0); dispose runs it. */
public interface Disposable extends kotlin.jvm.functions.Function0 {
    default void dispose() {
        invoke();
    }
}
