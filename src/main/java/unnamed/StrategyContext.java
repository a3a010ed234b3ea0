package unnamed;

/** Where an app's automatic strategy is tried: the address and port the app first connected to, in the running profile. */
public final class StrategyContext {
    public final String host;
    public final int port;
    public final Profile profile;

    public StrategyContext(String host, int port, Profile profile) {
        this.host = host;
        this.port = port;
        this.profile = profile;
    }
}
