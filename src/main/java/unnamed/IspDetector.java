/*
 * Runs one ISP lookup at a time on a worker thread and publishes its outcome through state.
 * detectIsp cancels any earlier run, marks state as detecting and starts the thread. Under the
 * object's lock, detect checks that its thread is still the current worker, once before storing
 * its connection and again before publishing, so a run replaced by cancel or a newer detectIsp
 * leaves state alone. cancel clears the worker, disconnects a stored connection and resets state
 * only while it still shows detecting, so a finished result stays.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Detects the ISP and its country: a GET of the settings' ispUrl (a JSON answer with isp or org and
 * countryCode or country), run off the main thread. state tells the run, its result or its error;
 * cancel drops the run.
 */
public final class IspDetector {
    public final StateCell state = new StateCell(new IspState(false, null, null));
    private final DataStore settings;
    private Thread worker;
    private HttpURLConnection connection;

    public IspDetector(DataStore settings) {
        this.settings = settings;
    }

    public final synchronized void detectIsp() {
        // Cancelling first disconnects an earlier run's connection and makes that run's thread
        // fail the worker checks in detect, so only the newest run can publish.
        cancel();
        String url = ((Settings) settings.state.getValue()).ispUrl;
        state.setValue(new IspState(true, null, null));
        worker = new Thread(() -> detect(url), "isp");
        worker.start();
    }

    private void detect(String url) {
        IspState result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            synchronized (this) {
                // A thread replaced before it gets here returns at once, without storing its
                // connection or publishing anything.
                if (worker != Thread.currentThread()) return;
                this.connection = connection;
            }
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(body);
            if ("fail".equals(json.optString("status"))) throw new IOException(json.optString("message", "failed"));
            // isp wins over org, and countryCode wins over country; an empty value ends up as a
            // null field rather than an empty string.
            String name = json.optString("isp", json.optString("org", ""));
            String country = json.optString("countryCode", json.optString("country", ""));
            result = new IspState(false, new IspInfo(name.isEmpty() ? null : name, country.isEmpty() ? null : country, null), null);
        } catch (Exception e) {
            result = new IspState(false, null, e.getMessage() != null ? e.getMessage() : e.toString());
        }
        synchronized (this) {
            // Checked again because cancel or a newer run may have replaced this thread during the
            // request; a stale result is then neither published nor logged.
            if (worker != Thread.currentThread()) return;
            worker = null;
            connection = null;
            state.setValue(result);
        }
        Log2.instance.append(result.error != null ? "isp: " + result.error : "isp: " + result.ispInfo.name + " (" + result.ispInfo.countryCode + ")");
    }

    public final synchronized void cancel() {
        worker = null;
        if (connection != null) connection.disconnect();
        connection = null;
        IspState current = (IspState) state.getValue();
        if (current.detecting) state.setValue(new IspState(false, null, null));
    }
}
