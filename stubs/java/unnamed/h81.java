/* Stand-in for a Compose object that holds a float state (g), which h(value) sets. */
package unnamed;

public class h81 {
    public final FloatCell g = new FloatCell();

    public static final class FloatCell {
        public float value;

        public void h(float value) {
            this.value = value;
        }
    }
}
