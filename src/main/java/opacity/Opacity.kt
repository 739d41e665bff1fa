package opacity

/**
 * Alpha levels of the design system, applied with Color.copy(alpha = ...).
 */
class Opacity(
    val medium: Float = 0.5f,
    val disabledOpacity: Float = 0.38f,
)
