package unnamed;

/** Stand-in: kotlin.text's startsWith. */
public final class StringPrefixes {
    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
