/*
 * Holds one shared DefaultPool, built once when the class first loads.
 */
package unnamed;

public final class ThreadPools {
    public static final DefaultPool defaultPool = new DefaultPool();

    private ThreadPools() {
    }
}
