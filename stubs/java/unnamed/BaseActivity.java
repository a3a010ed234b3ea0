package unnamed;

import android.app.Activity;

/**
 * Stands in for AndroidX's ComponentActivity: an Activity that holds its lifecycle (scopeHolder),
 * whose slot keeps the lifecycle's coroutine scope once it is made; onDestroy cancels that scope.
 * Compose's setContent is not here (it is an extension function of the Compose stand-in).
 */
public class BaseActivity extends Activity {
    public final ScopeHolder scopeHolder = new ScopeHolder();
    /** The back callback of a composable BackHandler (BackHandlers), run instead of the Activity's own back. */
    public kotlin.jvm.functions.Function0 backCallback;

    @Override
    public void onBackPressed() {
        if (backCallback != null) backCallback.invoke();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        scopeHolder.destroy();
        super.onDestroy();
    }
}
