package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.Composable
import listing.Listing

@Composable
fun CharacteristicsInfoComponent(
    listing: Listing,
    selectedBusinessType: String
) {
}
