/*
 * Builds a pinned-shortcut request from the target's id, short label and intent, using the
 * notification icon, and asks the system ShortcutManager to pin it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import io.github.zenterio.dpimech.R;
import kotlin.jvm.functions.Function0;

/** SettingsScreen's pin button (kind 27): asks the launcher to pin the target's shortcut. */
public final class PinShortcut implements Function0 {
    public final Context context;
    public final ShortcutTarget target;

    public PinShortcut(Context context, ShortcutTarget target, byte kind, boolean unused) {
        this.context = context;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ShortcutInfo info = new ShortcutInfo.Builder(context, target.id).setShortLabel(target.label)
                .setIcon(Icon.createWithResource(context, R.drawable.ic_notification)).setIntent(target.intent).build();
        // With a null callback the app is not told whether the launcher accepted the pin.
        context.getSystemService(ShortcutManager.class).requestPinShortcut(info, null);
        return Unit.INSTANCE;
    }
}
