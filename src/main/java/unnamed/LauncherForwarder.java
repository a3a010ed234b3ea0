/*
 * Forwards each dispatched input to the provider's launcher, read at call time. Dispatching before
 * that launcher is set reports a failure through Preconditions.fail.
 */
package unnamed;

public final class LauncherForwarder extends LauncherBase {
    public final LauncherProvider launcherProvider;

    public LauncherForwarder(LauncherProvider launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public final void dispatch(Object obj) {
        Launcher launcher = this.launcherProvider.launcher;
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            Preconditions.fail("Launcher has not been initialized");
        }
    }
}
