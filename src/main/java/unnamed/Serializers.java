package unnamed;

/** The app's JSON format (JsonFormats.json). */
public final class Serializers {
    public static final JsonFormat DEFAULT = new JsonFormat(JsonFormats.json);

    private Serializers() {
    }
}
