package unnamed;

/** Stand-in: Compose's semantics Role. */
public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
