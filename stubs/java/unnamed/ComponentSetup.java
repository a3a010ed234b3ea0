/*
 * Stand-in for the AndroidX library initializers (App Startup: emoji2, profileinstaller, lifecycle
 * process owner) that the app runs from Application.onCreate. The stand-ins need no set-up, so
 * setup does nothing.
 */
package unnamed;

import android.app.Application;

public final class ComponentSetup {
    public static final ComponentSetup instance = new ComponentSetup();

    private ComponentSetup() {
    }

    public void setup(Application app) {
    }
}
