package unnamed;

/** A profile is starting. */
public final class StartingEvent {
    public final String profileId;

    public StartingEvent(String profileId) {
        this.profileId = profileId;
    }
}
