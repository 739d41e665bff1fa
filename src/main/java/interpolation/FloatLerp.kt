package interpolation

/**
 * Linear interpolation of floats: [base] moved by [fraction] of the way from [start] to [end].
 */
object FloatLerp {
    fun lerp(end: Float, start: Float, fraction: Float, base: Float): Float =
        base + fraction * (end - start)
}
