package unnamed;

/** Stand-in: Compose's Composer.Empty, the value rememberedValue() gives for a new slot. */
public final class EmptyToken extends SentinelValue implements EmptyMarker {
    public static final EmptyToken EMPTY = new EmptyToken();

    private EmptyToken() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
