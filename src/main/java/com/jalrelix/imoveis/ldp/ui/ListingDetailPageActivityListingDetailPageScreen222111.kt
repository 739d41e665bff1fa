/*
 * Callback that sets the shared bottom-sheet type state to LeadBottomSheetType.Contact.
 * Composables that read that state recompose.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.MutableState

internal class ListingDetailPageActivityListingDetailPageScreen222111(
    private val bottomSheetType: MutableState<BottomSheetType>
) : () -> Unit {
    override fun invoke() {
        bottomSheetType.value = LeadBottomSheetType.Contact
    }
}
