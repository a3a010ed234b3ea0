package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.List;

/**
 * Kind 0, the log's copy action: puts the log on the clipboard and asks the dialog host to say so.
 * Kind 1 dismisses the ISP dialog and drops a detection that still runs.
 */
public final class ActivityCallbacks implements Lambda0 {
    public final MainActivity activity;
    public final State state;
    public final byte kind;

    public ActivityCallbacks(MainActivity activity, State state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            List<String> lines = (List<String>) Log2.instance.entries.getValue();
            activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("log", String.join("\n", lines)));
            state.setValue(new DialogRequest("Log copied", lines.size() + " lines are on the clipboard."));
        } else {
            activity.getModels().getIspDetector().cancel();
            state.setValue(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
