/* Stand-in for a Compose object that holds a float state, which setFloatValue sets. */
package unnamed;

public class FloatStateHolder {
    public final FloatCell floatState = new FloatCell();

    public static final class FloatCell {
        public float value;

        public void setFloatValue(float value) {
            this.value = value;
        }
    }
}
