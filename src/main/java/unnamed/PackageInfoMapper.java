package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

/** Kind 0: whether the app is enabled; kind 1: the app as an AppInfo with its label, or null. */
public final class PackageInfoMapper implements Function1 {
    public final PackageManager packageManager;
    public final byte kind;

    public PackageInfoMapper(PackageManager packageManager, byte kind) {
        this.packageManager = packageManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ApplicationInfo app = (ApplicationInfo) value;
        if (kind == 0) return app.enabled;
        try {
            return new AppInfo(app.packageName, packageManager.getApplicationLabel(app).toString());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
