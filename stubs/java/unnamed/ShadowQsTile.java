// Stand-in for the Android host (a Robolectric shadow of android.service.quicksettings.TileService,
// whose startActivityAndCollapse(PendingIntent) of SDK 34 Robolectric lacks): it sends the
// PendingIntent, so its activity starts as on a device; the rest is Robolectric's ShadowTileService.
package unnamed;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;

@Implements(TileService.class)
public class ShadowQsTile extends ShadowTileService {
    @Implementation(minSdk = 34)
    protected void startActivityAndCollapse(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        pendingIntent.send();
    }
}
