package unnamed;

import io.github.zenterio.dpimech.DpimechApp;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's start-up work, launched by DpimechApp.onCreate on its scope, one kind each: 0 follows the
 * active network, 1 keeps the launcher shortcuts in step with the profiles, 2 reads the location, 5
 * updates the strategy catalog (off the main thread). Kinds 3 and 4 find nothing left to start.
 */
public final class StartupTask extends SuspendLambdaBase {
    public final DpimechApp app;
    public final byte kind;
    public Object scope;

    public StartupTask(DpimechApp app, SuspendContinuation continuation, byte kind) {
        super(2, continuation);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StartupTask) create((SuspendContinuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public SuspendContinuation create(SuspendContinuation continuation, Object value) {
        StartupTask task = new StartupTask(app, continuation, kind);
        task.scope = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                NetworkMonitor.start(app);
                break;
            case 1:
                ShortcutRepo.keepInStep(app, app.getProfiles(), (CoroutineScope) scope);
                break;
            case 2:
                LocationMonitor.refresh(app);
                break;
            case 5:
                Threads.startThread("strategy catalog", () -> StrategyStore.refresh(app.getStrategies()));
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
