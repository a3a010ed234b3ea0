package unnamed;

/** The VPN runs a profile; the tile shows the label (the profile's name). */
public final class LabeledBypassState extends BypassState {
    public final String label;

    public LabeledBypassState(String label) {
        this.label = label;
    }
}
