// Stand-ins for Compose ui's pointer input: InputEventBundle = InternalPointerEvent (its changes and
// the event it came from), PointerEventData = PointerInputEventData, PreviousPointerData = the
// producer's PointerInputData, PointerChange = PointerInputChange, PositionCalculator; and the
// velocity pieces: AxisVelocityTrackers (one VelocityTracker1D per axis), VelocityValues and
// VelocityPacking (Velocity: x in the high, y in the low 32 bits), IntBounds = IntRect.
package unnamed

class InputEventBundle(val payload: Any?, val source: Any?, val kind: Int, val flag: Boolean)

class PointerEventData(
    val id: Long, val uptime: Long, val positionOnScreen: Long, val position: Long, val down: Boolean,
    val pressure: Float, val type: Int, val issuesEnterExit: Boolean, val historical: Any?,
    val scrollDelta: Long, val originalPosition: Long, val classification: Int
)

class PreviousPointerData(val uptime: Long, val positionOnScreen: Long, val down: Boolean)

class PointerChange(
    val id: Long, val uptime: Long, val position: Long, val down: Boolean, val pressure: Float,
    val previousUptime: Long, val previousPosition: Long, val previousDown: Boolean, val type: Int,
    val issuesEnterExit: Boolean, val historical: Any?, val scrollDelta: Long, val originalPosition: Long,
    val classification: Int
)

interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}

class AxisVelocity {
    var velocity = 0f

    fun calculateVelocity(maximumVelocity: Float): Float = velocity.coerceIn(-maximumVelocity, maximumVelocity)
}

class AxisVelocityTrackers {
    val xTracker = AxisVelocity()
    val yTracker = AxisVelocity()
}

object VelocityValues {
    fun getX(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())
    fun getY(velocity: Long): Float = Float.fromBits(velocity.toInt())
    fun format(velocity: Long): String = "(${getX(velocity)}, ${getY(velocity)}) px/sec"
}

object VelocityPacking {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
