package unnamed;

/** Strategies are being tested; the tile says so. */
public final class StaticTextBypassState extends BypassState {
    public static final StaticTextBypassState INSTANCE = new StaticTextBypassState();
}
