/*
 * Pairs each suggestion group constant with the string resource id of its header title.
 */
package com.jalderex.filter.autocomplete.domain.models

import com.jalderex.filter.R

enum class SuggestionHeader(private val strResId: Int) {
    RECENT_SEARCH(R.string.filter_recent_searches),
    STREET(R.string.filter_streets),
    CITY(R.string.filter_cities),
    NEIGHBORHOOD(R.string.filter_neighborhoods),
    POIS(R.string.filter_pois),
    STATE(R.string.filter_states),
    ACCOUNT(R.string.filter_accounts),
    MAP(R.string.filter_map),
    CONDOMINIUM(R.string.filter_condominium),
    NONE(R.string.filter_none);

    /**
     * Returns the resource id only; turning it into text needs Android resources.
     */
    fun getStrResId() = strResId
}
