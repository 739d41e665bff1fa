/*
 * Describes one selectable unit type: its usage type, type codes, optional filter lists and
 * cluster and selection flags. It is Parcelable, so it can travel in a Bundle or Intent. The
 * parcel constructor must read the fields in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds items through that constructor.
 */
package com.jalderex.filter.unittype.domain

import android.os.Parcel
import android.os.Parcelable

data class UnitTypeItem(
    val title: String,
    val usageType: UsageType,
    val unitTypes: String,
    val unitSubTypes: List<String>? = null,
    val businessTypes: List<String>? = null,
    val listingTypes: List<String>? = null,
    val unitTypesV3: String,
    val isCluster: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * A missing required string makes the !! assertion throw, while a null list written by
     * writeStringList comes back as null from createStringArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        UsageType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readInt() == 1,
        parcel.readInt() == 1
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The enum is stored by name and read back with valueOf, so an unknown name throws.
        out.writeString(usageType.name)
        out.writeString(unitTypes)
        out.writeStringList(unitSubTypes)
        out.writeStringList(businessTypes)
        out.writeStringList(listingTypes)
        out.writeString(unitTypesV3)
        // Booleans are stored as 1 or 0; when reading, any other int becomes false.
        out.writeInt(if (isCluster) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitTypeItem> = object :
            Parcelable.Creator<UnitTypeItem> {
            override fun createFromParcel(parcel: Parcel): UnitTypeItem = UnitTypeItem(parcel)
            override fun newArray(size: Int): Array<UnitTypeItem?> = arrayOfNulls(size)
        }
    }
}
