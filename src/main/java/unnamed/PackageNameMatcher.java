package unnamed;

import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function1;

/** Matches the apps whose package is not the given one (this app's own). */
public final class PackageNameMatcher implements Function1 {
    public final String packageName;

    public PackageNameMatcher(String packageName, byte kind) {
        this.packageName = packageName;
    }

    @Override
    public Object invoke(Object app) {
        return !packageName.equals(((ApplicationInfo) app).packageName);
    }
}
