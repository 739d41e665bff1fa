/*
 * Holds a saved search's filter criteria and carries it across an Android Parcel. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor reads them back positionally in
 * that same order, so any field added, removed or reordered must change in both places together.
 * Each address is delegated to FilterAddress's own parcel read and write.
 */
package com.jalderex.filter.savedsearches.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FilterSavedSearch(
    val addresses: List<FilterAddress> = listOf(),
    val id: String? = null,
    val url: String? = null,
    val business: String? = null,
    val bedrooms: String? = null,
    val listingType: String? = null,
    val query: List<String>? = null,
    val priceMin: Int,
    val priceMax: Int,
    val usableAreaMax: Int,
    val usableAreaMin: Int,
    val bathrooms: String? = null,
    val unitTypes: List<String>? = null,
    val unitTypesV3: List<String>? = null,
    val parkingSpaces: String? = null,
    val amenities: List<String>? = null,
    val sort: String? = null,
    val name: String? = null
) : Parcelable {
    /**
     * Values are passed positionally, so each read must line up with the constructor parameter of
     * the same position; the four Int reads fill priceMin, priceMax, usableAreaMax and
     * usableAreaMin in that order.
     */
    constructor(parcel: Parcel) : this(
        // Addresses are written as a count followed by each entry, without per-item markers
        List(parcel.readInt()) { FilterAddress.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<FilterSavedSearch> {
        /**
         * Delegates to the Parcel constructor, which consumes fields in write order.
         */
        override fun createFromParcel(parcel: Parcel): FilterSavedSearch = FilterSavedSearch(parcel)

        override fun newArray(size: Int): Array<FilterSavedSearch?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many FilterAddress entries follow; an
        // empty list writes 0 and reads back as an empty list.
        out.writeInt(addresses.size)
        addresses.forEach { address -> address.writeToParcel(out, flags) }
        out.writeString(id)
        out.writeString(url)
        out.writeString(business)
        out.writeString(bedrooms)
        out.writeString(listingType)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null and empty lists stay distinct.
        out.writeStringList(query)
        out.writeInt(priceMin)
        out.writeInt(priceMax)
        // Usable area max goes before min here, matching the declaration and read order.
        out.writeInt(usableAreaMax)
        out.writeInt(usableAreaMin)
        out.writeString(bathrooms)
        out.writeStringList(unitTypes)
        out.writeStringList(unitTypesV3)
        out.writeString(parkingSpaces)
        out.writeStringList(amenities)
        out.writeString(sort)
        out.writeString(name)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
