/*
 * Measures how long it takes to open a TCP connection and complete a TLS handshake with a host. It
 * then confirms that the server answers a plain HTTP GET before reporting that time. The result is
 * in milliseconds or null; IO failures, invalid arguments and non-HTTP replies all give null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class LatencyProbe {
    public final SSLSocketFactory sslSocketFactory;

    public LatencyProbe() {
        SocketFactory factory = SSLSocketFactory.getDefault();
        factory.getClass();
        this.sslSocketFactory = (SSLSocketFactory) factory;
    }

    public final Long measureHandshakeLatency(SocketConnector socketConnector, String str, int i) {
        try {
            // Timing starts before connect, so the figure includes the TCP connect as well as the
            // handshake, but not the HTTP exchange.
            long nanoTime = System.nanoTime();
            Socket plainSocket = socketConnector.connect(str, i);
            Long result;
            try {
                // autoClose true makes closing the TLS socket close the plain socket as well.
                Socket socket = this.sslSocketFactory.createSocket(plainSocket, str, i, true);
                socket.getClass();
                SSLSocket sslSocket = (SSLSocket) socket;
                try {
                    SSLParameters sslParameters = sslSocket.getSSLParameters();
                    // A host name that SNIHostName rejects throws IllegalArgumentException, which
                    // yields null.
                    sslParameters.setServerNames(Utils.listOf(new SNIHostName(str)));
                    sslSocket.setSSLParameters(sslParameters);
                    // Bounds each blocking read, including those of the handshake, at 5000 ms. A
                    // timeout is an IOException and so yields null.
                    sslSocket.setSoTimeout(5000);
                    sslSocket.startHandshake();
                    // Nanoseconds divided by 1,000,000 give milliseconds; for example, 84,500,000
                    // ns becomes 84.
                    long nanoTime2 = (System.nanoTime() - nanoTime) / 1000000;
                    OutputStream outputStream = sslSocket.getOutputStream();
                    byte[] bytes = ("GET / HTTP/1.1\r\nHost: " + str + "\r\nUser-Agent: Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0 Mobile Safari/537.36\r\nAccept: */*\r\nConnection: close\r\n\r\n").getBytes(Charsets.DEFAULT);
                    bytes.getClass();
                    outputStream.write(bytes);
                    outputStream.flush();
                    InputStream inputStream = sslSocket.getInputStream();
                    byte[] buf = new byte[4096];
                    int i2 = 0;
                    boolean verifiedStart = true;
                    // Reads 4096-byte chunks until end of stream or until at least 16384 bytes are
                    // counted, so at most 16383 + 4096 bytes are consumed.
                    while (i2 < 16384) {
                        int read = inputStream.read(buf);
                        if (read < 0) {
                            break;
                        }
                        // A first chunk that is not an HTTP response leaves the count at zero, so no latency is reported
                        if (verifiedStart && !new String(buf, 0, Math.min(read, 5), Charsets.DEFAULT).startsWith("HTTP/")) {
                            break;
                        }
                        verifiedStart = false;
                        i2 += read;
                    }
                    result = i2 > 0 ? Long.valueOf(nanoTime2) : null;
                } catch (Throwable th) {
                    // Closing with the original exception attached and rethrowing lets the outer
                    // catch close the plain socket as well.
                    Closeables.closeWithCause(sslSocket, th);
                    throw th;
                }
                sslSocket.close();
            } catch (Throwable th2) {
                Closeables.closeWithCause(plainSocket, th2);
                throw th2;
            }
            plainSocket.close();
            return result;
        } catch (IOException | IllegalArgumentException unused) {
            return null;
        }
    }
}
