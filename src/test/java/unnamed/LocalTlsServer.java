/*
 * Each server binds its own SSLServerSocket to a random loopback port, and a daemon thread serves
 * one connection at a time: it reads until the blank line that ends the request headers, counts
 * down requested, waits on the gate, writes the reply and closes the connection. The key pair is
 * made once per JVM in context() and shared by every server. close() closes the listening socket,
 * which makes the pending accept throw and ends the loop, then waits for the thread.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A TLS server on loopback for tests, with a self-signed key that keytool makes on first use. It
 * answers each request with the given reply, once the gate (if any) is open, and stops when closed. trustAll() makes the
 * default SSLContext accept its certificate.
 */
public final class LocalTlsServer implements AutoCloseable {
    /**
     * Made lazily and only ever read or set inside the synchronized context().
     */
    private static SSLContext serverContext;
    public final SSLServerSocket socket;
    public final Thread thread;
    /** Opens once a request has come in. */
    public final java.util.concurrent.CountDownLatch requested = new java.util.concurrent.CountDownLatch(1);

    public LocalTlsServer(String reply, java.util.concurrent.CountDownLatch gate) throws Exception {
        // Port 0 lets the system choose a free port (read back by port()); the backlog is 8 and
        // the socket listens on loopback only.
        socket = (SSLServerSocket) context().getServerSocketFactory().createServerSocket(0, 8, InetAddress.getLoopbackAddress());
        thread = new Thread(() -> {
            while (!socket.isClosed()) {
                // try-with-resources closes each client after its reply, so the peer sees end of
                // stream once the reply has been sent.
                try (Socket client = socket.accept()) {
                    // A client that never sends the blank line times out after 5 s; the exception
                    // is swallowed below and that connection is dropped with no reply.
                    client.setSoTimeout(5000);
                    InputStream in = client.getInputStream();
                    byte[] buf = new byte[4096];
                    StringBuilder request = new StringBuilder();
                    // The TLS handshake runs on the first read; a full request is taken to end at
                    // the first CRLF CRLF, even if it is split across reads.
                    while (request.indexOf("\r\n\r\n") < 0) {
                        int n = in.read(buf);
                        // When the peer closes before the blank line, reading stops but the server
                        // still counts down and replies.
                        if (n < 0) break;
                        request.append(new String(buf, 0, n, StandardCharsets.UTF_8));
                    }
                    // The latch starts at 1, so only the first request opens it; later requests
                    // leave it as it is.
                    requested.countDown();
                    // A test can hold the reply back until it opens gate; with null the reply goes
                    // out at once.
                    if (gate != null) gate.await();
                    OutputStream out = client.getOutputStream();
                    out.write(reply.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception ignored) {
                }
            }
        });
        // Daemon, so a thread still blocked in accept or on the gate cannot keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    @Override
    public void close() throws Exception {
        // Closing the listening socket makes accept throw; the exception is swallowed and the loop
        // test then sees isClosed and exits.
        socket.close();
        // Waits at most 5 s; a thread stuck on a gate that was never opened is left running, as a
        // daemon.
        thread.join(5000);
    }

    /**
     * Synchronized so that servers created from several threads still share one generated key.
     */
    private static synchronized SSLContext context() throws Exception {
        if (serverContext == null) {
            File dir = Files.createTempDirectory("tls").toFile();
            File store = new File(dir, "key.p12");
            // Runs keytool from the running JDK's java.home to make an EC P-256 key pair for
            // CN=localhost, valid for 2 days, stored as PKCS12 with one password for both store
            // and key.
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "local", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=localhost",
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start();
            // Drains the merged output before waitFor, so keytool cannot block on a full pipe.
            keytool.getInputStream().readAllBytes();
            keytool.waitFor();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(store)) {
                keys.load(in, "secret".toCharArray());
            }
            // The keystore is already in memory, so the file and its temporary directory can go.
            store.delete();
            dir.delete();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "secret".toCharArray());
            serverContext = SSLContext.getInstance("TLS");
            // No trust managers and the default random source: the server never checks client
            // certificates.
            serverContext.init(kmf.getKeyManagers(), null, null);
        }
        return serverContext;
    }

    /** Makes the default SSLContext trust any certificate (the test server's is self-signed). */
    public static void trustAll() throws Exception {
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[] {new X509TrustManager() {
            // Empty checks accept any certificate chain the peer presents.
            @Override public void checkClientTrusted(X509Certificate[] chain, String type) {}
            @Override public void checkServerTrusted(X509Certificate[] chain, String type) {}
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }}, null);
        // Replaces the JVM-wide default; callers must restore the previous context themselves, as
        // LatencyProbeTest does.
        SSLContext.setDefault(client);
    }
}
