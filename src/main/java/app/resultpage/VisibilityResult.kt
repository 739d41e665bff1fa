package app.resultpage

/**
 * Data class to represent visibility state result
 */
data class VisibilityResult(
    val skipped: Set<Int>,
    val visible: Set<Int>,
    val unique: Set<Int>
)
