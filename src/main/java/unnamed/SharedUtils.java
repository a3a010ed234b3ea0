package unnamed;

/** Small shared helpers: a DNS message's question count. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static int questionCount(byte[] message) {
        return message.length < 6 ? 0 : Packets.readUInt16(message, 4);
    }

    /** Compose's CompositionLocalProvider: content runs with every value provided. */
    public static void provideLocals(ProvidedLocal[] values, Object content, Composer composer, int changed) {
        provide(values, 0, content, composer);
    }

    private static void provide(ProvidedLocal[] values, int index, Object content, Composer composer) {
        if (index == values.length) Composer.invoke(content, composer, 0);
        else composer.provide(values[index].key, values[index].value, () -> provide(values, index + 1, content, composer));
    }
}
