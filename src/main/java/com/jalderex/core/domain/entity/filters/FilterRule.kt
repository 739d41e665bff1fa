/*
 * Holds an optional filter rule and makes it Parcelable by hand. createFromParcel reads fields in
 * the exact order writeToParcel writes them, since a Parcel is read by position.
 */
package com.jalderex.core.domain.entity.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterRule(
    val name: String? = null,
    val unitType: String? = null,
    val usageType: String? = null,
    val unitSubTypes: List<String>? = null,
    val businessTypes: List<String>? = null,
    val listingTypes: List<String>? = null,
    val unitTypeV3: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(unitType)
        parcel.writeString(usageType)
        // A null list is written as null, and createStringArrayList restores it as null.
        parcel.writeStringList(unitSubTypes)
        parcel.writeStringList(businessTypes)
        parcel.writeStringList(listingTypes)
        parcel.writeString(unitTypeV3)
    }

    /**
     * Returns 0 because the fields carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the Parcelable's static creator.
     */
    companion object CREATOR : Parcelable.Creator<FilterRule> {
        override fun createFromParcel(parcel: Parcel): FilterRule {
            return FilterRule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterRule?> {
            return arrayOfNulls(size)
        }
    }
}
