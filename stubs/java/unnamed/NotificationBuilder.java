/*
 * Stand-in for androidx.core's NotificationCompat.Builder: it keeps what the
 * callers set and builds the platform Notification with Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Holds the small icon and the flags, as NotificationCompat's mNotification does. */
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public CharSequence bigText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts a text to 5120 characters, as NotificationCompat does. */
    public static CharSequence formatText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void setFlag(int flag) {
        notification.flags |= flag;
    }

    public Notification build() {
        // Uses the channel constructor, which needs API 26; NotificationCompat.Builder also builds
        // on older releases.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setProgress(progressMax, progress, progressIndeterminate);
        if (bigText != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        }
        for (NotificationAction action : actions) {
            builder.addAction(new Notification.Action.Builder(null, action.title, action.intent).build());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
