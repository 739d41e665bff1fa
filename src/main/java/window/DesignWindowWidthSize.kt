package window

/** Window width class of the app's design system theme. */
object DesignWindowWidthSize
