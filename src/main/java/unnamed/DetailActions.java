package unnamed;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.ui.MainActivity;

/** The profile detail's second action: makes the profile the active one and closes the detail. */
public final class DetailActions implements Lambda1 {
    public final MainActivity activity;
    public final State openedProfileId;
    public final byte kind;

    public DetailActions(MainActivity activity, State openedProfileId, byte kind) {
        this.activity = activity;
        this.openedProfileId = openedProfileId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profileId) {
        ((DpimechApp) activity.getApplication()).getProfiles().select((String) profileId);
        openedProfileId.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
