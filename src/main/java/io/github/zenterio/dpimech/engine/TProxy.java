/*
 * JNI entry points into the native hev-socks5-tunnel library, which is loaded when the class is
 * first initialised.
 */
package io.github.zenterio.dpimech.engine;

public final class TProxy {

    static {
        System.loadLibrary("hev-socks5-tunnel");
    }

    public static native boolean TProxyStartService(String configPath, int fd);
    public static native boolean TProxyStopService();
    public static native long[] TProxyGetStats();
    public static native boolean TProxyIsRunning();
}
