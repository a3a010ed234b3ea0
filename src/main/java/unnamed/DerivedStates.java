package unnamed;

/** Kind 23: whether the ISP dialog opens at first, which it does while there is no profile to start. */
public final class DerivedStates implements Lambda0 {
    public final State settings, catalog;
    public final byte kind;

    public DerivedStates(State settings, State catalog, byte kind) {
        this.settings = settings;
        this.catalog = catalog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Compose.stateOf(((Catalog) catalog.getValue()).entries.isEmpty());
    }
}
