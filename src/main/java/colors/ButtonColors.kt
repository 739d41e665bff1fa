package colors

import style.Style

/** Colours a caller sets on a zap button over its style's own; null keeps the style's colours. */
open class ButtonColors(val colors: Colors? = null) {
    fun applyTo(style: Style): Style = colors?.let(style::withColors) ?: style
}

/** Keeps each button style's own colours. */
object ButtonColorsDefault : ButtonColors()
