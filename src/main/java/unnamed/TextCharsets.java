package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /** The charset of packed host names (HostList). */
    public static final Charset NAMES = StandardCharsets.ISO_8859_1;

    private TextCharsets() {
    }
}
