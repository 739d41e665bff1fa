/*
 * Enumerates lead subjects, made Parcelable by writing each constant's name and restoring it by
 * name lookup.
 */
package com.brimeria.lead.entity

import android.os.Parcel
import android.os.Parcelable

enum class LeadSubject : Parcelable {
    MAP,
    GALLERY,
    FULL_ADDRESS_ON_MAP,
    POST_LEAD,
    ADVERTISER_INFO,
    BOTTOM_BAR,
    TRANSACTION_INPUT,
    RESULT_PAGE_LISTING_CARD,
    RESULT_PAGE_FIXED_TOP_LISTING_CARD,
    LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD,
    FAVORITES_PAGE_LISTING_CARD,
    SHOWCASE,
    DEDUPLICATION_MULTIPLE_LISTING_CARD,
    PUBLISHER_RP_LISTING_CARD,
    UNIT_APPOINTMENT_REQUEST,
    TOP_LEAD_ACTIONS;

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The name, not the ordinal, is written, so reordering constants does not change what is
        // read back.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadSubject> = Creator()
    }

    class Creator : Parcelable.Creator<LeadSubject> {
        override fun createFromParcel(parcel: Parcel): LeadSubject {
            // A null string fails on !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LeadSubject?> {
            return arrayOfNulls(size)
        }
    }
}
