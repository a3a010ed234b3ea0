/*
 * Composes the ISP dialog's record list: each time it runs, it reads the records state and emits
 * one line with each record's text.
 */
package unnamed;

import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.List;

/** The ISP dialog's records: a line for each ISP record. */
public final class RecordsCallbacks implements ScreenContent {
    public final MainActivity activity;
    public final State records;
    public final byte kind;

    public RecordsCallbacks(MainActivity activity, State records, byte kind) {
        this.activity = activity;
        this.records = records;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The state is read on every invocation and must hold a List; an empty list emits no
        // lines.
        for (Object record : (List) records.getValue()) UiKit.line(record.toString(), false, (Composer) composer);
        return Unit.INSTANCE;
    }
}
