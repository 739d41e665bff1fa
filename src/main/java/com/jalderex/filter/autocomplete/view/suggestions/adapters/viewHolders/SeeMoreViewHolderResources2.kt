/*
 * Wraps a SeeMoreViewHolder as a function that, on each call, builds a new SeeMoreResourceProvider
 * over the holder's item view.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders

import com.jalderex.filter.autocomplete.view.suggestions.adapters.providers.SeeMoreResourceProvider

internal class SeeMoreViewHolderResources2(private val holder: SeeMoreViewHolder) : () -> Any {
    override fun invoke(): Any {
        return SeeMoreResourceProvider(holder.itemView)
    }
}
