package unnamed;

/** Stand-in: Compose's RowScope/ColumnScope weight element (ignored). */
public class WeightModifier implements z71 {
    public final float weight;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }
}
