/*
 * Holds the system NotificationManager only.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in: androidx.core's NotificationManagerCompat. */
public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }
}
