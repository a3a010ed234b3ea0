package unnamed;

/** Stand-in: Compose's State (read-only). */
public interface ReadableState {
    Object getValue();
}
