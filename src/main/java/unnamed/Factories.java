package unnamed;

/** Makers of initial values; 20 to 23 the main screen's: no opened profile, log and profile dialog closed, the home tab. */
public final class Factories implements Lambda0 {
    public final byte kind;

    public Factories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20:
                return Compose.stateOf(null);
            case 21:
            case 22:
                return Compose.stateOf(false);
            case 23:
                return Compose.stateOf(Tab.HOME);
            case 24:
                // Material3's LocalRippleConfiguration default.
                return new PanelSpec();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
