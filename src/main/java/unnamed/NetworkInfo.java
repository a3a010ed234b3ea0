package unnamed;

/** A network as a per-network strategy is saved for: its key. */
public interface NetworkInfo {
    String key();
}
