/*
 * Sends the query bytes as the request body with DNS-message content headers and throws an
 * IOException for any status other than 200. Otherwise it reads the whole body as the answer, and
 * the finally block disconnects in every outcome.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends a DNS query to a DNS-over-HTTPS server (RFC 8484 POST) and returns its answer. */
public final class DohPoster {
    public final byte[] post(String url, byte[] query) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A stalled connect or read fails after 5000 ms with a timeout exception, which is an
            // IOException, so callers handle it like any other failure.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/dns-message");
            connection.setRequestProperty("Accept", "application/dns-message");
            // Closing the stream ends the request body before getResponseCode sends the request
            // and waits for the status.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query);
            }
            if (connection.getResponseCode() != 200) throw new IOException("DoH server answered " + connection.getResponseCode());
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // Copies the body in 4096-byte chunks until read reports the end.
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) answer.write(buf, 0, n);
            }
            return answer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
