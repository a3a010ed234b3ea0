// Stand-in for Compose's MeasureScope: layout(width, height, lines, place).
package unnamed;

public interface MeasureLayoutScope {
    MeasureResult layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement);
}
