package unnamed;

import android.content.Context;

import io.github.zenterio.dpimech.DpimechApp;

import java.util.ArrayList;

/**
 * The app's hook for the VPN service (kind 15, set by DpimechApp): invoke(profile) saves a profile
 * the service changed into the profiles store, in place of the one with its id.
 */
public final class VpnCallback implements Lambda1 {
    public final Context context;
    public final byte kind;

    public VpnCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed) {
        Profile profile = (Profile) changed;
        ((DpimechApp) context).getProfiles().update(value -> {
            ProfileList list = (ProfileList) value;
            ArrayList<Profile> profiles = new ArrayList<>();
            for (Profile p : list.profiles) profiles.add(p.id.equals(profile.id) ? profile : p);
            return new ProfileList(profiles, list.activeId);
        });
        return kotlin.Unit.INSTANCE;
    }
}
