/*
 * Ranked listing ids with a stored count and optional first index, mapped to snake_case keys.
 */
package app.search.model

data class RankingViewData(
    val ids: List<String>,
    val firstIndex: Int?,
    val count: Int
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "ids" to ids,
        "count" to count,
        "first_index" to firstIndex
    )
}
