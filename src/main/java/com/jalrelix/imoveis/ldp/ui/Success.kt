/*
 * UI state that holds the listing once it has loaded.
 */
package com.jalrelix.imoveis.ldp.ui

import com.jalderex.core.domain.entity.listing.Listing

internal data class Success(val listing: Listing) : UiState()
