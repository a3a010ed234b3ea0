/*
 * A resource with a single close method that takes no argument and returns nothing.
 */
package unnamed;

public interface Closeable {
    void close();
}
