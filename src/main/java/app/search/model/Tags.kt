package app.search.model

/**
 * Either list may be null, which differs from an empty list.
 */
data class Tags(
    val types: List<String>?,
    val groups: List<String>?
)
