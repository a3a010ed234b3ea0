/*
 * Reacts to values collected from a coroutine flow, with the constructor's kind byte choosing one
 * of five jobs for each emitted value. The jobs are starting stylus handwriting, refreshing the
 * quick-settings tile from a bypass state, posting lab progress or a final lab result
 * notification, copying a number into a float state, and keeping a count of ongoing press and
 * focus interactions. The target object and each emitted value must have the types that the chosen
 * branch casts them to, or emit throws ClassCastException. Apart from target, no state is kept
 * between calls.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.view.View;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.R;
import io.github.zenterio.dpimech.lab.LabService;
import io.github.zenterio.dpimech.tile.BypassTileService;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Dispatches on $kind: 0 stylus handwriting, 1 quick-settings tile, 2 lab notifications, 3 float
 * forwarding, any other value the interaction counter. target must have the type the chosen
 * branch casts it to.
 */
public final class ActionDispatcher implements FlowCollector {
    /**
     * Fixed at construction, so one instance always handles values from one kind of flow.
     */
    public final byte $kind;
    public final Object target;

    public ActionDispatcher(Object target, byte b) {
        this.$kind = b;
        this.target = target;
    }

    /**
     * Every branch returns Unit.INSTANCE. obj must match the type its branch casts to.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Starts as the tile state used for labeled and active bypass states; every other state
        // replaces it with 1 before setState.
        int i = 2;
        switch (this.$kind) {
            case 0:
                // Starts stylus handwriting on API 34 and later.
                Unit unit = (Unit) obj;
                TextInputService this$0 = (TextInputService) this.target;
                if (Build.VERSION.SDK_INT >= 34) {
                    this$0.inputMethodManager().startStylusHandwriting((View) this$0.view);
                }
                return Unit.INSTANCE;
            case 1:
                // Mirrors the bypass state on the quick-settings tile.
                BypassState state = (BypassState) obj;
                BypassTileService tileService = (BypassTileService) this.target;
                int tileStable = BypassTileService.$stable;
                Tile qsTile = tileService.getQsTile();
                // When getQsTile returns null, nothing on the tile is touched, but the branch
                // still returns normally.
                if (qsTile != null) {
                    if (!(state instanceof LabeledBypassState)) {
                        if (!(state instanceof ActiveBypassState)) {
                            i = 1;
                        }
                    }
                    qsTile.setState(i);
                    // Tile.setSubtitle exists only from API 29, so older devices get the state
                    // change without a subtitle.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String str = null;
                        if (state instanceof LabeledBypassState) {
                            str = ((LabeledBypassState) state).label;
                        } else if (state instanceof StaticTextBypassState) {
                            str = tileService.getString(R.string.tile_testing);
                        } else {
                            Application application = tileService.getApplication();
                            // Neither a labeled nor a testing state: the subtitle becomes the name
                            // of the active profile, or stays null when no profile is active.
                            Profile profile = ((ProfilesState) ((DpimechApp) application).getProfiles().repository.state.getValue()).activeProfile();
                            if (profile != null) {
                                str = profile.name;
                            }
                        }
                        qsTile.setSubtitle(str);
                    }
                    // Changes made through setState and setSubtitle reach the system UI only after
                    // updateTile.
                    qsTile.updateTile();
                }
                return Unit.INSTANCE;
            case 2:
                // Posts lab progress, or the final result and stops the service.
                LabState action = (LabState) obj;
                // While the lab runs, each emitted state replaces the progress notification with
                // id 30.
                if (action.running) {
                    LabService service = (LabService) this.target;
                    int labStable = LabService.$stable;
                    Notification build = service.buildNotification(action);
                    // Posting failures are swallowed so that one failed notify does not end the
                    // collection.
                    try {
                        Object systemService = service.getSystemService(NotificationManager.class);
                        ((NotificationManager) systemService).notify(30, build);
                    } catch (Throwable ignored) {
                    }
                } else {
                    LabService service = (LabService) this.target;
                    int labStable = LabService.$stable;
                    // A state that is neither running, completed nor in critical error only stops
                    // the service, with no result notification.
                    if (action.completed || action.criticalError != null) {
                        Iterable list = action.attempts;
                        ArrayList arrayList = new ArrayList();
                        for (Object next : list) {
                            Attempt attempt = (Attempt) next;
                            // Keeps attempts that have a strategy, no error and a positive score;
                            // the result is taken from the last of these in list order.
                            if (attempt.strategy != null && attempt.error == null && attempt.score > 0) {
                                arrayList.add(next);
                            }
                        }
                        Attempt last = (Attempt) CollectionsKt.lastOrNull(arrayList);
                        // Chooses the result text in this order: critical error, no usable
                        // attempt, all tests passed, part passed. A missing strategy name is shown
                        // as an empty string.
                        String string = action.criticalError != null ? service.getString(R.string.lab_result_error, action.criticalError) : (last == null || last.score == 0) ? service.getString(R.string.lab_result_none) : last.allPassed ? service.getString(R.string.lab_result_all_passed, last.strategy != null && last.strategy.name != null ? last.strategy.name : "") : service.getString(R.string.lab_result_partly_passed, last.strategy != null && last.strategy.name != null ? last.strategy.name : "");
                        Object systemService2 = service.getSystemService(NotificationManager.class);
                        NotificationManager notificationManager = (NotificationManager) systemService2;
                        String string2 = service.getString(R.string.lab_channel);
                        // Creating a channel whose id already exists is harmless.
                        notificationManager.createNotificationChannel(new NotificationChannel("lab", string2,
                                NotificationManager.IMPORTANCE_LOW));
                        NotificationBuilder builder = new NotificationBuilder(service, "lab");
                        builder.notification.icon = R.drawable.ic_notification;
                        builder.title = NotificationBuilder.formatText(service.getString(R.string.lab_result_title));
                        builder.text = NotificationBuilder.formatText(string);
                        builder.bigText = NotificationBuilder.formatText(string);
                        // Tapping the result opens MainActivity with the extra "screen" set to
                        // "test".
                        PendingIntent activity = PendingIntent.getActivity(service, 20, new Intent(service, MainActivity.class).putExtra("screen", "test").addFlags(805306368), 201326592);
                        builder.contentIntent = activity;
                        builder.setFlag(16);
                        Notification notification = builder.build();
                        try {
                            Object systemService3 = service.getSystemService(NotificationManager.class);
                            ((NotificationManager) systemService3).notify(31, notification);
                        } catch (Throwable ignored) {
                        }
                    }
                    // STOP_FOREGROUND_REMOVE drops the foreground notification before the service
                    // stops itself.
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    // Runs after any result notification has been posted, whether or not one was
                    // built.
                    service.stopSelf();
                }
                return Unit.INSTANCE;
            case 3:
                ((FloatStateHolder) this.target).floatState.setFloatValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            default:
                // Counts started interactions up and finished ones down.
                Interaction event = (Interaction) obj;
                MutableIntState counter = (MutableIntState) this.target;
                // Press and Focus add one, while Release, Unfocus and Cancel subtract one, so a
                // press followed by its release brings the count back to its previous value. Other
                // interaction types leave the count as it is.
                if (event instanceof PressInteraction.Press) {
                    counter.setIntValue(counter.getIntValue() + 1);
                } else if (event instanceof FocusInteraction.Focus) {
                    counter.setIntValue(counter.getIntValue() + 1);
                } else if ((event instanceof PressInteraction.Release) || (event instanceof FocusInteraction.Unfocus)
                        || (event instanceof PressInteraction.Cancel)) {
                    counter.setIntValue(counter.getIntValue() - 1);
                }
                return Unit.INSTANCE;
        }
    }
}
