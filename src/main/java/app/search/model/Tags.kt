/*
 * Holds listing tag types and group items, either of which may be null.
 */
package app.search.model

import com.jalderex.madmetrics.model.consumers.ListingTag

data class Tags(
    val types: List<ListingTag>?,
    val groups: List<GroupItem>?
)
