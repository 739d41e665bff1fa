package dimension

/** Size set of the app's design system theme. */
object DesignSize

/** Spacing set of the app's design system theme; the foundation theme provides spacing.Spacing. */
object DesignSpacing
