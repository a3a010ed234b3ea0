package unnamed;

/** Reads a strategy catalog (strategies.json): the StrategyCatalog, or a Failure with what went wrong. */
public final class StrategyCatalogReader {
    private StrategyCatalogReader() {
    }

    public static Object read(String json) {
        try {
            return JsonFormats.json.decodeFromString(StrategyCatalog.Companion.serializer(), json);
        } catch (RuntimeException e) {
            return new Failure(e);
        }
    }
}
