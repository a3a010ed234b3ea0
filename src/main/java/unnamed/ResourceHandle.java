/*
 * Something that can be closed, with no value returned.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
