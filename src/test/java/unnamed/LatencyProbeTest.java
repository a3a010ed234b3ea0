/*
 * Checks LatencyProbe.measureHandshakeLatency against three loopback targets: a TLS server that
 * answers with an HTTP status line gives a latency between 0 and 5000 ms, one that answers with an
 * SSH banner gives null, and a port with nothing listening gives null. The default SSLContext is
 * swapped to trust any certificate so the self-signed server can be reached, and it is put back in
 * finally.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.Proxy;
import java.net.ServerSocket;

import javax.net.ssl.SSLContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LatencyProbeTest {

    @Test
    public void measuresHandshakeOnlyForAServerThatAnswersHttp() throws Exception {
        SSLContext previous = SSLContext.getDefault();
        LocalTlsServer.trustAll();
        SocketConnector direct = new SocketConnector(Proxy.NO_PROXY);
        try (LocalTlsServer http = new LocalTlsServer("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n", null);
             LocalTlsServer other = new LocalTlsServer("SSH-2.0-x\r\n", null)) {
            LatencyProbe probe = new LatencyProbe();
            Long latency = probe.measureHandshakeLatency(direct, "localhost", http.port());
            assertNotNull(latency);
            assertTrue(latency >= 0 && latency < 5000);
            assertNull(probe.measureHandshakeLatency(direct, "localhost", other.port()));
            int closed;
            // Binding to port 0 takes a free port; closing it right away leaves that port with,
            // most likely, nothing listening on it.
            try (ServerSocket free = new ServerSocket(0)) {
                closed = free.getLocalPort();
            }
            assertNull(probe.measureHandshakeLatency(direct, "localhost", closed));
        } finally {
            // The default context is process-wide, so without this later tests in the same JVM
            // would keep accepting any certificate.
            SSLContext.setDefault(previous);
        }
    }
}
