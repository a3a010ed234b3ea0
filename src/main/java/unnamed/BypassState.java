package unnamed;

/**
 * The VPN as the quick-settings tile shows it. This base kind is "off"; ActiveBypassState is on
 * (starting), LabeledBypassState on with a label (the running profile), StaticTextBypassState a
 * strategy test. VpnObserver.states gives the present one.
 */
public class BypassState {
    public static final BypassState OFF = new BypassState();
}
