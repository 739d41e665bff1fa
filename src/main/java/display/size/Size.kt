package display.size

import coil.size.Dimension

/**
 * Represents a width and a height.
 */
data class Size(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        /**
         * JvmField lets Java callers read ZERO as a static field.
         */
        @JvmField
        val ZERO = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
