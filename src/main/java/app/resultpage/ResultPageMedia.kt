/*
 * Immutable data holder for one media entry; every field is a non-null String except link, which
 * may be null.
 */
package app.resultpage

data class ResultPageMedia(
    val id: String,
    val category: String,
    val page: String,
    val name: String,
    val imageUrl: String,
    val imageUrlMobile: String,
    val link: String?,
    val campaign: String
)
