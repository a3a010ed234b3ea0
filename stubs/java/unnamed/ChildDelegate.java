// Stand-in for Compose's MeasurePassDelegate of a child, as far as its alignment lines.
package unnamed;

public class ChildDelegate {
    public final AlignmentLines alignmentLines = new AlignmentLines();

    /** Compose's AlignmentLines: dirty until they are calculated again. */
    public static final class AlignmentLines {
        public boolean dirty;
    }
}
