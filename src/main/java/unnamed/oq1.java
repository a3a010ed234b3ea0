package unnamed;

/** Reads a strategy catalog (strategies.json): the StrategyCatalog, or a Failure with what went wrong. */
public final class oq1 {
    private oq1() {
    }

    public static Object y(String json) {
        try {
            return JsonFormats.json.decodeFromString(StrategyCatalog.Companion.serializer(), json);
        } catch (RuntimeException e) {
            return new Failure(e);
        }
    }
}
