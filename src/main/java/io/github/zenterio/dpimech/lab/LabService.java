/*
 * Foreground service that runs the lab job held in the app's LabState and shows its progress as an
 * ongoing notification with a cancel button. onStartCommand either records a cancel request, or
 * promotes the service to the foreground and launches LabRunner once. The cancel button sends a
 * CANCEL intent back to this same service. Destroying the service cancels its scope, and with it
 * the running job.
 */
package io.github.zenterio.dpimech.lab;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.R;
import io.github.zenterio.dpimech.ui.MainActivity;

import kotlinx.coroutines.Job;

import unnamed.AppScope;
import unnamed.Closeables;
import unnamed.ComposeHelpers;
import unnamed.Coroutines;
import unnamed.DefaultPool;
import unnamed.ForegroundCompat;
import unnamed.Jobs;
import unnamed.LabProgress;
import unnamed.LabRunner;
import unnamed.LabState;
import unnamed.MainDispatchers;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.ParentJob;
import unnamed.ProgressNotifications;
import unnamed.ScopeLaunchers;
import unnamed.ThreadPools;

public final class LabService extends Service {
    public static final int $stable = 0;

    /**
     * Created for each service instance in the constructor, combining a fresh job with the main
     * dispatcher.
     */
    public final AppScope scope;
    /**
     * Null until the first start command; the null check stops repeated starts from launching a
     * second runner.
     */
    public Job job;

    public LabService() {
        ParentJob parent = Jobs.newJob();
        DefaultPool defaultPool = ThreadPools.defaultPool;
        scope = Closeables.scopeOf(Coroutines.combine(parent, MainDispatchers.main));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Application app = getApplication();
        app.getClass();
        final LabState lab = ((DpimechApp) app).getLab();
        if (ComposeHelpers.objectsEqual(intent != null ? intent.getAction() : null, "io.github.exampledev.dpimech.lab.CANCEL")) {
            // Cancel only sets a flag on the shared LabState, which the running job has to
            // observe. This path posts no notification and does not stop the service.
            lab.stopRequested = true;
            return START_NOT_STICKY;
        }
        Notification initial = buildNotification((LabProgress) lab.progress.flow.getValue());
        // From Android 14 (UPSIDE_DOWN_CAKE), foreground services must declare a type, so special
        // use is passed; older versions get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.startForeground(this, 30, initial, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            ForegroundCompat.startForeground(this, 30, initial, 0);
        }
        if (job == null) {
            job = ScopeLaunchers.launchIn(scope, null, new LabRunner(lab, this, null, (byte) 12), 3);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Closeables.cancelScope(scope, null);
        super.onDestroy();
    }

    public final Notification buildNotification(LabProgress p) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists is allowed, so this can run on every rebuild.
        manager.createNotificationChannel(new NotificationChannel("lab", getString(R.string.lab_channel), NotificationManager.IMPORTANCE_LOW));
        NotificationBuilder builder = new NotificationBuilder(this, "lab");
        builder.notification.icon = R.drawable.ic_notification;
        builder.title = NotificationBuilder.formatText(getString(R.string.lab_title));
        // When total is above zero the text shows done and total, e.g. 3 of 10; otherwise it shows
        // a fixed string.
        builder.text = NotificationBuilder.formatText(p.total > 0
                ? getString(R.string.lab_progress, p.done, p.total)
                : getString(R.string.lab_preparing));
        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE);
        // Request codes 20 and 21 keep the open and cancel PendingIntents distinct, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        builder.contentIntent = PendingIntent.getActivity(this, 20,
                new Intent(this, MainActivity.class).putExtra("screen", "test").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final String cancelLabel = getString(R.string.cancel);
        final PendingIntent cancelIntent = PendingIntent.getService(this, 21,
                new Intent(this, LabService.class).setAction("io.github.exampledev.dpimech.lab.CANCEL"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.actions.add(new NotificationAction(cancelLabel, cancelIntent));
        // With done 3 and total 10 the label is 3/10; with total 0 no label is passed.
        ProgressNotifications.applyProgress(builder, p.done, p.total,
                p.total > 0 ? p.done + "/" + p.total : null);
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }
}
