package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What a profile shortcut does once the profile is started (kind 10): it opens the app named by
 * shortcut_open, if it can be launched, and finishes the activity.
 */
public final class ProfileShortcutJob implements ComposeFunction {
    public final byte $kind;
    public final String openApp;
    public final Activity activity;
    public final Profile profile;

    public ProfileShortcutJob(String openApp, Activity activity, Profile profile, SuspendContinuation continuation, byte kind) {
        this.$kind = kind;
        this.openApp = openApp;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Intent launch = openApp != null ? activity.getPackageManager().getLaunchIntentForPackage(openApp) : null;
        if (launch != null) {
            activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
