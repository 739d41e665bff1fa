/*
 * Flattens an offer's id, two statuses, sender and value into a Parcel and rebuilds it;
 * Negotiation writes it into its own Parcel after a presence marker.
 */
package com.jalderex.proposal.model

import android.os.Parcel
import android.os.Parcelable

data class Offer(
        val id: Long,
        val lastStatus: String,
        val lastParentStatus: String,
        val from: String,
        val value: Long) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
      // Reads two longs and three strings in the order writeToParcel writes them; reordering
      // either side would put values into the wrong fields.
      override fun createFromParcel(parcel: Parcel): Offer = with(parcel) {
        Offer(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                readLong())
      }

      override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeLong(id)
      writeString(lastStatus)
      writeString(lastParentStatus)
      writeString(from)
      writeLong(value)
    }
  }
}
