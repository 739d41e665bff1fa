/*
 * Opens the amenities bottom sheet by writing an Amenities value, built from the title and list,
 * into the shared sheet state.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.MutableState

internal class DetailScreenAmenitiesAction(private val bottomSheetType: MutableState<BottomSheetType?>) : (String, List<String>) -> Unit {
    public override fun invoke(title: String, amenityList: List<String>) {
        bottomSheetType.value = Amenities(title, amenityList)
    }
}
