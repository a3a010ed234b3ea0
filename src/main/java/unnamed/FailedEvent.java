package unnamed;

/** A profile failed to start or to keep running, with the reason. */
public final class FailedEvent {
    public final String profileId;
    public final String message;

    public FailedEvent(String profileId, String message) {
        this.profileId = profileId;
        this.message = message;
    }
}
