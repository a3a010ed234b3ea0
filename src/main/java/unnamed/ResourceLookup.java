package unnamed;

/** The initial state of the block-list address field: empty text. */
public final class ResourceLookup implements Function0 {
    public ResourceLookup(byte kind) {
    }

    @Override
    public Object invoke() {
        return Compose.stateOf("");
    }
}
