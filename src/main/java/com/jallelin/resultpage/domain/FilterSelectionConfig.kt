/*
 * Parcelable snapshot of a filter selection: the chosen addresses, whether the search came from
 * the map, and the listing types. The fields are written and read in the same order.
 */
package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable

data class FilterSelectionConfig(
    val addresses: List<String>,
    val isMapSearch: Boolean,
    val listingTypes: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(addresses)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        writeInt(if (isMapSearch) 1 else 0)
        writeStringList(listingTypes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSelectionConfig> = object : Parcelable.Creator<FilterSelectionConfig> {
            // Each list is read into a new ArrayList, and !! throws if the parcel held a null list
            // in that slot.
            override fun createFromParcel(parcel: Parcel): FilterSelectionConfig = FilterSelectionConfig(
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<FilterSelectionConfig?> = arrayOfNulls(size)
        }
    }
}
