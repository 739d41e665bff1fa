/*
 * Carries a listing's identifiers and four prices between Android components by flattening them
 * into a Parcel. writeToParcel writes five strings and then four doubles, and CREATOR reads them
 * back in the same order, so the two lists must change together.
 */
package com.jalderex.proposal.model

import android.os.Parcel
import android.os.Parcelable

data class ListingDetail(
        val listingId: String,
        val accountId: String,
        val advertiserId: String,
        val externalId: String,
        val listingOrigin: String,
        val rentalPrice: Double,
        val iptuPrice: Double,
        val condominiumPrice: Double,
        val newProposalPrice: Double) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListingDetail> = object : Parcelable.Creator<ListingDetail> {
      // Fields are read by position, so an order that differs from writeToParcel would shift every
      // later value.
      override fun createFromParcel(parcel: Parcel): ListingDetail = with(parcel) {
        ListingDetail(
            readString()!!,
            readString()!!,
            readString()!!,
            readString()!!,
            readString()!!,
            readDouble(),
            readDouble(),
            readDouble(),
            readDouble())
      }

      override fun newArray(size: Int): Array<ListingDetail?> = arrayOfNulls(size)
    }
  }

  /**
   * Always 0, since no field holds a file descriptor.
   */
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(listingId)
      writeString(accountId)
      writeString(advertiserId)
      writeString(externalId)
      writeString(listingOrigin)
      writeDouble(rentalPrice)
      writeDouble(iptuPrice)
      writeDouble(condominiumPrice)
      writeDouble(newProposalPrice)
    }
  }
}
