// Stand-in for an androidx.collection ordered set: its table keeps the elements in link order
// (head, and the next slot in bits 31..61 of each link word; Integer.MAX_VALUE ends the chain).
package unnamed;

public class OrderedEntries {
    public final Table table = new Table();

    public static final class Table {
        public long[] links = new long[0];
        public int head = Integer.MAX_VALUE;
        public Object[] elements = new Object[0];
    }
}
