package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

/**
 * Opens TCP connections, directly or through a SOCKS5 proxy (the engine's local port); through the
 * proxy the host name is passed unresolved, so the proxy resolves it.
 */
public final class SocketConnector {
    public final Proxy proxy;

    public SocketConnector(Proxy proxy) {
        this.proxy = proxy;
    }

    public static SocketConnector socks(int port) {
        return new SocketConnector(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("localhost", port)));
    }

    public Socket connect(String host, int port) throws IOException {
        Socket socket = new Socket(proxy);
        try {
            socket.connect(proxy.type() == Proxy.Type.DIRECT ? new InetSocketAddress(host, port)
                    : InetSocketAddress.createUnresolved(host, port), 5000);
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        }
        return socket;
    }
}
