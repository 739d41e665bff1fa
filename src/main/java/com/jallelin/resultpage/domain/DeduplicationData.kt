/*
 * Carries a listing's source id, position, listing count and reference listing id as a Parcelable
 * value. writeToParcel flattens the four fields in a fixed order, equals and hashCode compare all
 * of them, and CREATOR rebuilds instances from a Parcel.
 */
package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator

class DeduplicationData(
        val sourceId: String,
        val listingPosition: Int,
        val listingsCount: Int,
        val refListingId: String
) : Parcelable {

    /**
     * Parcel values carry no field names, so any reader must take them back in exactly this order
     * (Int, String, String, Int), which differs from the constructor's order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingPosition)
        parcel.writeString(sourceId)
        parcel.writeString(refListingId)
        parcel.writeInt(listingsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeduplicationData) {
            return false
        }
        if (listingPosition != other.listingPosition) {
            return false
        }
        if (sourceId != other.sourceId) {
            return false
        }
        if (refListingId != other.refListingId) {
            return false
        }
        return listingsCount == other.listingsCount
    }

    /**
     * Built from the same four fields as equals, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = listingPosition.hashCode()
        result = result * 31 + sourceId.hashCode()
        result = result * 31 + refListingId.hashCode()
        return result * 31 + listingsCount.hashCode()
    }

    override fun toString(): String {
        return "DeduplicationData(listingPosition=" + listingPosition + ", sourceId=" + sourceId +
                ", refListingId=" + refListingId + ", listingsCount=" + listingsCount + ")"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeduplicationData> = ParcelCreator(2)
    }
}
