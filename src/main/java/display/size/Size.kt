package display.size

import androidx.work.v_2

/**
 * Represents a width and a height.
 */
data class Size(
    val width: v_2,
    val height: v_2,
) {
    companion object {
        /**
         * JvmField lets Java callers read ZERO as a static field.
         */
        @JvmField
        val ZERO = Size(EmptyDimension, EmptyDimension)
    }
}
