package unnamed;

import io.github.zenterio.dpimech.ui.MainActivity;

/**
 * Goes where the activity's intent asks, once: "test" the lab tab, "settings" that tab, "log" the
 * log, "profile:ID" that profile's detail. Then the target is done (null).
 */
public final class IntentTargetEffect implements Lambda2 {
    public final MainActivity activity;
    public final State target, openedProfileId, showLog, tab;

    public IntentTargetEffect(MainActivity activity, State target, State openedProfileId, State showLog, State tab,
            Object continuation) {
        this.activity = activity;
        this.target = target;
        this.openedProfileId = openedProfileId;
        this.showLog = showLog;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String place = (String) target.getValue();
        if (place == null) return kotlin.Unit.INSTANCE;
        if (place.startsWith("profile:")) {
            openedProfileId.setValue(place.substring(8));
        } else if (place.equals("log")) {
            showLog.setValue(true);
        } else {
            for (Tab each : Tab.values()) {
                if (each.name().equalsIgnoreCase(place)) tab.setValue(each);
            }
        }
        activity.intentTarget.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
