/*
 * Bottom sheet content holding a title and a list of amenity labels.
 */
package com.jalrelix.imoveis.ldp.ui

data class Amenities(
    val title: String,
    val amenities: List<String>
) : BottomSheetType()
