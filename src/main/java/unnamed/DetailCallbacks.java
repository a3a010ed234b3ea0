package unnamed;

import io.github.zenterio.dpimech.ui.MainActivity;

/** The profile detail's on/off: turns the given profile off when the status shows it connected, else on. */
public final class DetailCallbacks implements Lambda1 {
    public final MainActivity activity;
    public final State openedProfileId, status;
    public final byte kind;

    public DetailCallbacks(MainActivity activity, State openedProfileId, State status, byte kind) {
        this.activity = activity;
        this.openedProfileId = openedProfileId;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profileId) {
        activity.toggle((String) profileId);
        return kotlin.Unit.INSTANCE;
    }
}
