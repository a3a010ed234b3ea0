package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public final class Buffers {
    private Buffers() {
    }

    /** Packs the names, trimmed, lower-cased, sorted and each once, into a HostList. */
    public static HostList pack(List<String> names) {
        TreeSet<String> sorted = new TreeSet<>();
        for (String name : names) {
            String host = name.trim().toLowerCase(Locale.ROOT);
            if (!host.isEmpty()) sorted.add(host);
        }
        return unpack(String.join("\n", sorted).getBytes(TextCharsets.NAMES));
    }

    /** The HostList of packed bytes, as pack wrote them. */
    public static HostList unpack(byte[] bytes) {
        int count = bytes.length > 0 ? 1 : 0;
        for (byte b : bytes) if (b == '\n') count++;
        int[] names = new int[count];
        for (int i = 0, n = 1; i < bytes.length; i++) if (bytes[i] == '\n') names[n++] = i + 1;
        return new HostList(bytes, names);
    }

    /** Compose's rememberComposableLambda (the Compose stand-in's). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
