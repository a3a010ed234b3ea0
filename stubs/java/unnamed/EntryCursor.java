// Stand-in for an androidx.collection iterator: the slot of the entry last handed out.
package unnamed;

public class EntryCursor {
    public int position = -1;
}
