// Stand-in for AndroidX core's DisplayCutoutCompat.Api30Impl.
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class DisplayCutoutApi {
    public static Insets insetsOf(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
