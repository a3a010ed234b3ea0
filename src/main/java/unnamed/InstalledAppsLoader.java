/*
 * Packs five coroutine bodies into one class, chosen by kind and fed by value: kind 0 downloads a
 * block list, 1 lists installed apps, 2 closes a Closeable, 3 disposes a Disposable, and 4 loads a
 * cached result. invoke and create always make a fresh copy with the same kind and value before
 * the body runs in invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class InstalledAppsLoader extends SuspendLambdaBase implements ComposeFunction {
    public final byte kind;
    public final Object value;

    public InstalledAppsLoader(Object obj, SuspendContinuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TaskScope coroutineScope = (TaskScope) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        switch (b) {
            case 0:
                return ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new InstalledAppsLoader((BlockListEntry) this.value, continuation, (byte) 0);
            case 1:
                return new InstalledAppsLoader((Context) this.value, continuation, (byte) 1);
            case 2:
                return new InstalledAppsLoader((Closeable) this.value, continuation, (byte) 2);
            case 3:
                return new InstalledAppsLoader((Disposable) this.value, continuation, (byte) 3);
            default:
                return new InstalledAppsLoader((ResultHolder) this.value, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.value;
        switch (b) {
            case 0:
                // obj is the resume value, and each branch hands it to
                // Preconditions.throwOnFailure before doing anything.
                Preconditions.throwOnFailure(obj);
                AdblockStore adblockStore = AdblockStore.INSTANCE;
                // Yields true unless downloadBlockList returns a Failure.
                return Boolean.valueOf(!(adblockStore.downloadBlockList((BlockListEntry) obj2) instanceof Failure));
            case 1: {
                Preconditions.throwOnFailure(obj);
                Context context = (Context) obj2;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                List<ApplicationInfo> installedApplications =
                        packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                PackageInfoList appList = new PackageInfoList(installedApplications, (byte) 0);
                PackageNameMatcher nameMatcher = new PackageNameMatcher(packageName, (byte) 7);
                // The chain applies PackageNameMatcher built from this app's own package name,
                // then two PackageInfoMapper steps, then a NonNullFilter step; toList walks it
                // once and collects the result.
                SequenceStep filtered = new SequenceStep(appList, nameMatcher, (byte) 0);
                PackageInfoMapper firstMapper = new PackageInfoMapper(packageManager, (byte) 0);
                SequenceStep firstStep = new SequenceStep(filtered, firstMapper, (byte) 0);
                PackageInfoMapper secondMapper = new PackageInfoMapper(packageManager, (byte) 1);
                SequenceStep secondStep = new SequenceStep(firstStep, secondMapper, (byte) 3);
                NonNullFilter nonNullFilter = new NonNullFilter((byte) 8);
                return SequenceUtils.toList(new SequenceStep(secondStep, nonNullFilter, (byte) 2));
            }
            case 2:
                Preconditions.throwOnFailure(obj);
                ((Closeable) obj2).close();
                return unit;
            case 3:
                Preconditions.throwOnFailure(obj);
                ((Disposable) obj2).dispose();
                return unit;
            default:
                Preconditions.throwOnFailure(obj);
                ResultHolder resultHolder = (ResultHolder) obj2;
                // The loaded value is stored on the holder as well as returned, so code holding
                // the same ResultHolder can read it afterwards.
                resultHolder.result = CacheLoader.load(resultHolder.source, resultHolder.key);
                return resultHolder.result;
        }
    }
}
