/*
 * Groups a list of ids under one listing tag, with a separately stored count.
 */
package app.search.model

import com.jalderex.madmetrics.model.consumers.ListingTag

data class GroupItem(
        val ids: List<Any?>,
        val type: ListingTag,
        val count: Int,
)
