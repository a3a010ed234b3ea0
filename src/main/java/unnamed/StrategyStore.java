package unnamed;

import java.io.File;

/**
 * The strategy catalog kept in strategies.json (BackgroundTask2 reads it), and when it was last
 * fetched: lastUpdated holds a Long, null when it never was.
 */
public final class StrategyStore {
    public static String catalogUrl = "https://raw.githubusercontent.com/exampledev/dpimech-android/main/strategies.json";

    public final File file;
    public final StateCell lastUpdated;

    public StrategyStore(File filesDir) {
        file = new File(filesDir, "strategies.json");
        lastUpdated = new StateCell(file.exists() ? Long.valueOf(file.lastModified()) : null);
    }

    /**
     * The strategy-catalog update (StartupTask kind 5): fetches the catalog and, once it parses,
     * keeps it in strategies.json and sets lastUpdated. Returns the catalog or a Failure, which is
     * logged.
     */
    public static Object refresh(StrategyStore store) {
        Object result;
        try {
            String text = AdblockStore.download(catalogUrl);
            StrategyCatalog catalog = JsonFormats.json.decodeFromString(StrategyCatalog.Companion.serializer(), text);
            AdblockStore.writeAtomically(store.file, text.getBytes(TextCharsets.UTF_8));
            store.lastUpdated.updateState(null, System.currentTimeMillis());
            result = catalog;
        } catch (Throwable th) {
            result = new Failure(th);
            Log2.INSTANCE.log("strategy catalog: download failed: " + th);
        }
        return result;
    }
}
