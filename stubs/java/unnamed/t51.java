// Stand-in for Compose's MeasureScope under its minified name; h0 is layout(width, height, lines, place).
package unnamed;

public interface t51 {
    s51 h0(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement);
}
