/*
 * Wraps a HeaderViewHolder as a function that, on each call, builds a new SectionResourceProvider
 * over the holder's item view.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders

import com.jalderex.filter.autocomplete.view.suggestions.adapters.providers.SectionResourceProvider

internal class HeaderViewHolderResources2(private val holder: HeaderViewHolder) : () -> Any {
    override fun invoke(): Any {
        return SectionResourceProvider(holder.itemView)
    }
}
