// Stand-in for AndroidX collection's MutableObjectFloatMap as a placeable keeps its rulers' values.
package unnamed;

public final class RulerValueTable {
    public AlignmentRuler[] keys = new AlignmentRuler[0];
    public float[] values = new float[0];
}
