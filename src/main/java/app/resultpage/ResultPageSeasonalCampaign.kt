/*
 * Immutable record of one campaign holding a list of ResultPageMedia; its start, end, created and
 * updated times stay unparsed strings.
 */
package app.resultpage

data class ResultPageSeasonalCampaign(
    val id: String,
    val medias: List<ResultPageMedia>,
    val name: String,
    val portal: String,
    val active: Boolean,
    val acceptingListings: Boolean,
    val stamp: String,
    val url: String,
    val startAt: String,
    val endAt: String,
    val createdAt: String,
    val updatedAt: String
)
