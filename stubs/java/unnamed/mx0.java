package unnamed;

/** Stand-in: Compose's weight element under its minified name. */
public final class mx0 extends WeightModifier {
    public mx0(float weight, boolean fill) {
        super(weight, fill);
    }
}
