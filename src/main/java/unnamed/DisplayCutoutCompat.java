/*
 * Wraps a platform DisplayCutout so that instances compare, hash and print by that cutout.
 * getInsets converts the cutout's insets through DisplayCutoutApi into EdgeInsets on SDK 30 and
 * above, and returns EdgeInsets.NONE on older releases.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final EdgeInsets getInsets() {
        return Build.VERSION.SDK_INT >= 30 ? EdgeInsets.fromPlatform(DisplayCutoutApi.insetsOf(this.cutout)) : EdgeInsets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
