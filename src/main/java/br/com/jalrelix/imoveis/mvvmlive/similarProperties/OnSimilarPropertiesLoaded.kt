/*
 * Loaded state carrying the listings found as similar properties.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import com.jalderex.core.domain.entity.listing.Listing

data class OnSimilarPropertiesLoaded(val properties: List<Listing>) : SimilarPropertiesState()
