/* Stand-in for Compose's MutableIntState. */
package unnamed;

public class MutableIntState {
    /**
     * A plain field that snapshots don't track.
     */
    private int value;

    public final int getIntValue() {
        return value;
    }

    public final void setIntValue(int value) {
        this.value = value;
    }
}
