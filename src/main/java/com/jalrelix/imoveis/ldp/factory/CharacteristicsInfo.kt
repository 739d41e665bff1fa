/*
 * Composable function receiving a listing and the selected business type as a plain string.
 */
package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.Composable
import com.jalderex.core.domain.entity.listing.Listing

@Composable
fun CharacteristicsInfoComponent(
    listing: Listing,
    selectedBusinessType: String
) {
}
