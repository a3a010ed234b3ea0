package unnamed;

/** Stand-in: Compose's KeyboardOptions (ignored). */
public final class KeyboardConfig {
    public KeyboardConfig(int imeAction, int defaults) {
    }
}
