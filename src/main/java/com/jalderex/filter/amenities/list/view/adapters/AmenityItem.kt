/*
 * One amenity or typed query, with its id, name, category, count and kind. It is Parcelable, so it
 * can travel in a Bundle.
 */
package com.jalderex.filter.amenities.list.view.adapters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmenityItem(
    val id: String,
    val name: String,
    val category: String,
    val count: Int,
    val amenityType: AmenityType,
    val isTopAmenity: Boolean,
) : Parcelable
