// Stand-ins for Compose animation-core's springs: AnimVector = AnimationVector, FloatSpec =
// FloatAnimationSpec (value/velocity at a play time in ns, end velocity, duration in ns),
// SpringFloatSpec = FloatSpringSpec, AnimationsByIndex = Animations, VectorizedSpec =
// VectorizedAnimationSpec (scale = value, shift = velocity, fold = end velocity, combine = duration),
// VectorizedSpecAdapter = VectorizedFloatAnimationSpec, DefaultSpringSpecs = the shared default spring.
package unnamed

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class AnimVector(val values: FloatArray) {
    fun getSize(): Int = values.size
    fun get(index: Int): Float = values[index]
}

interface FloatSpec {
    fun value(playNanos: Long, from: Float, to: Float, velocity: Float): Float
    fun velocity(playNanos: Long, from: Float, to: Float, velocity: Float): Float
    /**
     * Every spec here that does not override this gets 0; Compose's FloatAnimationSpec default
     * instead reads the velocity at the end of the duration.
     */
    fun endVelocity(from: Float, to: Float, velocity: Float): Float = 0f
    fun duration(from: Float, to: Float, velocity: Float): Long
}

class SpringFloatSpec(val dampingRatio: Float, val stiffness: Float, val threshold: Float = 0.01f) : FloatSpec {
    /** Offset from the target and velocity after t seconds, from offset x0 and velocity v0. */
    private fun state(t: Double, x0: Double, v0: Double): DoubleArray {
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        return if (z < 1.0) {
            val wd = w * sqrt(1 - z * z)
            val b = (v0 + z * w * x0) / wd
            val e = exp(-z * w * t)
            val x = e * (x0 * cos(wd * t) + b * sin(wd * t))
            doubleArrayOf(x, -z * w * x + e * (-x0 * wd * sin(wd * t) + b * wd * cos(wd * t)))
        } else if (z == 1.0) {
            val b = v0 + w * x0
            val e = exp(-w * t)
            doubleArrayOf((x0 + b * t) * e, (b - w * (x0 + b * t)) * e)
        } else {
            val s = sqrt(z * z - 1)
            val r1 = -w * (z - s)
            val r2 = -w * (z + s)
            val c2 = (v0 - r1 * x0) / (r2 - r1)
            val c1 = x0 - c2
            doubleArrayOf(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
        }
    }

    override fun value(playNanos: Long, from: Float, to: Float, velocity: Float): Float =
        to + state(playNanos / 1e9, (from - to).toDouble(), velocity.toDouble())[0].toFloat()

    override fun velocity(playNanos: Long, from: Float, to: Float, velocity: Float): Float =
        state(playNanos / 1e9, (from - to).toDouble(), velocity.toDouble())[1].toFloat()

    /** The first millisecond at which offset and velocity both fall within the threshold. */
    override fun duration(from: Float, to: Float, velocity: Float): Long {
        // The duration is found by stepping one millisecond at a time and stops at 60,000 ms even
        // if the spring has not settled. Compose's FloatSpringSpec instead estimates it from the
        // spring's parameters, with no such cap.
        var ms = 0L
        while (ms < 60_000L) {
            val s = state(ms / 1e3, (from - to).toDouble(), velocity.toDouble())
            if (abs(s[0]) < threshold && abs(s[1]) < threshold) break
            ms++
        }
        return ms * 1_000_000L
    }
}

interface AnimationsByIndex {
    fun get(index: Int): FloatSpec
}

interface VectorizedSpec {
    fun scale(pivot: Long, init1: AnimVector, init2: AnimVector, init3: AnimVector): AnimVector
    fun shift(pivot: Long, init1: AnimVector, init2: AnimVector, init3: AnimVector): AnimVector
    fun fold(init1: AnimVector, init2: AnimVector, init3: AnimVector): AnimVector
    fun combine(init1: AnimVector, init2: AnimVector, init3: AnimVector): Long
    fun isEmpty(): Boolean
}

class VectorizedSpecAdapter(val anims: AnimationsByIndex) : VectorizedSpec {
    private fun each(v: AnimVector, f: (Int) -> Float) = AnimVector(FloatArray(v.getSize(), f))

    override fun scale(pivot: Long, init1: AnimVector, init2: AnimVector, init3: AnimVector) =
        each(init1) { anims.get(it).value(pivot, init1.get(it), init2.get(it), init3.get(it)) }

    override fun shift(pivot: Long, init1: AnimVector, init2: AnimVector, init3: AnimVector) =
        each(init1) { anims.get(it).velocity(pivot, init1.get(it), init2.get(it), init3.get(it)) }

    override fun fold(init1: AnimVector, init2: AnimVector, init3: AnimVector) =
        each(init1) { anims.get(it).endVelocity(init1.get(it), init2.get(it), init3.get(it)) }

    override fun combine(init1: AnimVector, init2: AnimVector, init3: AnimVector): Long =
        (0 until init1.getSize()).maxOfOrNull { anims.get(it).duration(init1.get(it), init2.get(it), init3.get(it)) } ?: 0L

    override fun isEmpty() = false
}

object DefaultSpringSpecs {
    val standard: AnimationsByIndex = PolymorphicHolder(1.0f, 1500.0f)
}
