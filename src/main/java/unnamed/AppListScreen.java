package unnamed;

import android.content.Context;
import kotlinx.coroutines.Dispatchers;

/**
 * The installed-apps screen of a profile's per-app routing: loads the apps (InstalledAppsLoader kind 1, off the main
 * thread) into PackageIconState.packagesFlow and shows them in the app picker (ComposeHelpers.showPackageIcon), the chosen ones marked;
 * a tapped app's package goes to onPick (e.g. AppChoice.toggle on the profile store), onBack closes the screen.
 */
public final class AppListScreen {
    private AppListScreen() {
    }

    public static void render(String title, java.util.List chosen, ValueCallback onPick, Function0 onBack, Composer composer, int changed) {
        Context context = composer.context;
        PackageIconState.chosen.setValue(chosen);
        ComposeEffects.launchedEffect((scope, cont) -> ScopeLaunchers.launchIn((TaskScope) scope, Dispatchers.getIO(), (ComposeFunction) (s, c) -> {
            PackageIconState.packagesFlow.setValue(new InstalledAppsLoader(context, null, (byte) 1).invoke(s, null));
            return Unit.INSTANCE;
        }, 0), composer, context);
        ComposeHelpers.showPackageIcon(title, onPick, onBack, composer, 0);
    }
}
