package com.brimeria.lead.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the business type of a lead.
 *
 * @property SALE Indicates that the lead is related to a sales transaction.
 * @property RENTAL Indicates that the lead is related to a rental transaction.
 * @property NONE Indicates that the lead doesn't have a business type.
 */
enum class LeadBusinessType : Parcelable {
    SALE,
    RENTAL,
    NONE;

    /**
     * Stored by name, so reordering constants is safe, but renaming one breaks reading parcels
     * written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadBusinessType> {
        override fun createFromParcel(parcel: Parcel): LeadBusinessType {
            // A null string fails on !!, and an unknown name makes valueOf throw.
            return LeadBusinessType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LeadBusinessType?> {
            return arrayOfNulls(size)
        }
    }
}
