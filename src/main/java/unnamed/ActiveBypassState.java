package unnamed;

/** The VPN is on (starting); the tile shows the active profile's name. */
public final class ActiveBypassState extends BypassState {
    public static final ActiveBypassState INSTANCE = new ActiveBypassState();
}
