/* Stand-in for Compose's MutableIntState: g() reads the value, h(value) sets it. */
package unnamed;

public class ki1 {
    private int value;

    public final int g() {
        return value;
    }

    public final void h(int value) {
        this.value = value;
    }
}
