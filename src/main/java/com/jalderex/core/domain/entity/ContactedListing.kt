/*
 * Carries one contacted listing with its advertiser, price, address and contact time, and passes
 * between Android components through a Parcel. writeToParcel and CREATOR handle the fields in one
 * fixed sequence, so the two must change together.
 */
package com.jalderex.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class ContactedListing(
    val advertiserId: String,
    val advertiserName: String,
    val advertiserImageUrl: String,
    val listingId: String,
    val listingType: String,
    val listingUrl: String?,
    val listingImageUrl: String,
    val listingPrice: Double,
    val formattedListingPrice: String,
    val listingAddress: String?,
    val contactTimeStamp: Long,
    val isEvaluated: Boolean = false,
    val rate: Int = 0,
    val leadType: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order and read back in exactly this order. Any reordered
     * or added field must be mirrored in createFromParcel, or values shift into the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(advertiserId)
        out.writeString(advertiserName)
        out.writeString(advertiserImageUrl)
        out.writeString(listingId)
        out.writeString(listingType)
        out.writeString(listingUrl)
        out.writeString(listingImageUrl)
        out.writeDouble(listingPrice)
        out.writeString(formattedListingPrice)
        out.writeString(listingAddress)
        out.writeLong(contactTimeStamp)
        // The flag is stored as an int, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        out.writeInt(if (isEvaluated) 1 else 0)
        out.writeInt(rate)
        out.writeString(leadType)
    }

    companion object CREATOR : Parcelable.Creator<ContactedListing> {
        override fun createFromParcel(parcel: Parcel): ContactedListing {
            // Non-null properties are asserted with !!, so a parcel holding null for one of them
            // throws NullPointerException.
            return ContactedListing(
                advertiserId = parcel.readString()!!,
                advertiserName = parcel.readString()!!,
                advertiserImageUrl = parcel.readString()!!,
                listingId = parcel.readString()!!,
                listingType = parcel.readString()!!,
                listingUrl = parcel.readString(),
                listingImageUrl = parcel.readString()!!,
                listingPrice = parcel.readDouble(),
                formattedListingPrice = parcel.readString()!!,
                listingAddress = parcel.readString(),
                contactTimeStamp = parcel.readLong(),
                isEvaluated = parcel.readInt() != 0,
                rate = parcel.readInt(),
                leadType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactedListing?> = arrayOfNulls(size)
    }
}
