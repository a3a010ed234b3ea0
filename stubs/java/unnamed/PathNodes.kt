// Stand-ins for Compose ui's vector PathNode kinds that a path builder appends.
package unnamed

/**
 * Unlike Compose's PathNode data classes, these share no supertype and compare by identity.
 */
class CurveSegmentNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
class LineToNode(val x: Float, val y: Float)
class VerticalLineNode(val y: Float)
class HorizontalLineNode(val x: Float)
class QuadCurveNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
class QuadToNode(val x: Float, val y: Float)
class ArcSegmentNode(
    val x: Float, val y: Float, val rotation: Float, val sweep: Boolean, val largeArc: Boolean,
    val radiusX: Float, val radiusY: Float
)
class CubicCurveNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
class RelativeLineNode(val dx: Float, val dy: Float)
class ArcToNode(val radius: Float)
class RelativeMoveNode(val d: Float)
class RectangleNode(val x: Float, val y: Float, val width: Float, val height: Float)
class ClosePathNode private constructor() {
    companion object {
        val instance = ClosePathNode()
    }
}
