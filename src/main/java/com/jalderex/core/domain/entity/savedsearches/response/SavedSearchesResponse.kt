/*
 * Wraps a list of SavedSearch values in a single items field.
 */
package com.jalderex.core.domain.entity.savedsearches.response

import com.jalderex.core.domain.entity.savedsearches.SavedSearch

data class SavedSearchesResponse(
    val items: List<SavedSearch>
)
