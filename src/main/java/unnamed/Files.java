package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** kotlin.io's file helpers. */
public final class Files {
    private Files() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    public static String readText(File file) throws IOException {
        return new String(readBytes(file), StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) throws IOException {
        java.nio.file.Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A DNS message's first question: its name and type (see DnsParser), or null. */
    public static ValuePair parseDnsQuestion(byte[] message) {
        return DnsParser.question(message);
    }

    /** Compose's materializeModifier: the stand-in's modifiers need no materializing. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
