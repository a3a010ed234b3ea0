/*
 * Filters or maps source eagerly: each iterator() call runs fn over every item again and returns
 * an iterator over a fresh list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** A step of a sequence: mode 0 keeps what fn matches, 2 drops it, 3 maps through fn. */
public final class SequenceStep implements Iterable {
    public final Iterable source;
    public final Function1 fn;
    public final byte mode;

    public SequenceStep(Iterable source, Function1 fn, byte mode) {
        this.source = source;
        this.fn = fn;
        this.mode = mode;
    }

    @Override
    public Iterator iterator() {
        ArrayList out = new ArrayList();
        for (Object item : source) {
            Object value = fn.invoke(item);
            // Mode 3 keeps fn's result. Other modes keep the item when the Boolean result equals
            // (mode == 0), so mode 0 keeps true and mode 2 keeps false; a null result throws.
            if (mode == 3) out.add(value);
            else if ((Boolean) value == (mode == 0)) out.add(item);
        }
        return out.iterator();
    }
}
