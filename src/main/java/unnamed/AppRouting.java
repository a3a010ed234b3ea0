package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Turns a profile's app choice into an AppFilter, or a Failure. Mode 0 takes every app, 1 only the
 * listed ones, 2 all but the listed ones. The app itself never goes through its own VPN, and apps
 * that aren't installed are left out.
 */
public final class AppRouting {
    private AppRouting() {
    }

    public static Object resolve(Profile profile, String ownPackage, Set installed) {
        LinkedHashSet<String> listed = new LinkedHashSet<>();
        for (String app : profile.apps) {
            if (installed.contains(app) && !app.equals(ownPackage)) listed.add(app);
        }
        LinkedHashSet<String> others = new LinkedHashSet<>();
        switch (profile.appMode) {
            case 0:
                others.add(ownPackage);
                return new AppFilter(new LinkedHashSet<>(), others);
            case 1:
                if (listed.isEmpty()) return new Failure(new IllegalArgumentException("none of the profile's apps is installed"));
                return new AppFilter(listed, others);
            case 2:
                listed.add(ownPackage);
                return new AppFilter(new LinkedHashSet<>(), listed);
            default:
                return new Failure(new IllegalArgumentException("unknown app mode " + profile.appMode));
        }
    }
}
