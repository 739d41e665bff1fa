package app.resultpage

/**
 * Data class to represent visibility state result
 */
data class VisibilityResult(
    val skipped: Set<String>,
    val visible: Set<String>,
    val unique: Set<String>
)
