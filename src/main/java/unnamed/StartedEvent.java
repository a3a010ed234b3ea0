package unnamed;

/** A profile runs, with this strategy; automatic tells a strategy the app chose itself. */
public final class StartedEvent {
    public final String profileId;
    public final String profileName;
    public final String strategy;
    public final boolean automatic;

    public StartedEvent(String profileId, String profileName, String strategy, boolean automatic) {
        this.profileId = profileId;
        this.profileName = profileName;
        this.strategy = strategy;
        this.automatic = automatic;
    }
}
