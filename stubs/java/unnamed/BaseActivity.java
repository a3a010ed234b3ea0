package unnamed;

import android.app.Activity;

/**
 * Stands in for AndroidX's ComponentActivity: an Activity that holds its lifecycle (scopeHolder),
 * whose slot keeps the lifecycle's coroutine scope once it is made; onDestroy cancels that scope.
 * Compose's setContent is not here (it is an extension function of the Compose stand-in).
 */
public class BaseActivity extends Activity {
    public final ScopeHolder scopeHolder = new ScopeHolder();
    /** The composable BackHandlers in the order they entered; the last enabled one runs instead of the Activity's own back. */
    final java.util.List<BackHandlers.Registration> backCallbacks = new java.util.ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).onBack != null) {
                backCallbacks.get(i).onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        scopeHolder.destroy();
        super.onDestroy();
    }
}
