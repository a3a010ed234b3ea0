/*
 * Readable state that exposes its current value, untyped, through getValue.
 */
package unnamed;

public interface ValueState extends ReadableState {
    Object getValue();
}
