/*
 * Moves a negotiation, with its tenant data and optional offer, between Android components through
 * a Parcel. writeToParcel nests the child objects by calling their writeToParcel on the same
 * Parcel, and CREATOR reads them back through their CREATORs in the same order.
 */
package com.jalderex.proposal.model

import android.os.Parcel
import android.os.Parcelable

data class Negotiation(
        val id: Long,
        val lastStatus: String,
        val lastParentStatus: String,
        val tenantInfoData: TenantInfoData,
        val offer: Offer?) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Negotiation> = object : Parcelable.Creator<Negotiation> {
      override fun createFromParcel(parcel: Parcel): Negotiation {
        val id = parcel.readLong()
        val lastStatus = parcel.readString()!!
        val lastParentStatus = parcel.readString()!!
        val tenantInfoData = TenantInfoData.CREATOR.createFromParcel(parcel)
        // Reads the 0/1 marker written before the offer; 0 gives null, and any other value reads
        // an Offer from the bytes that follow.
        val offer = when (parcel.readInt()) {
          0 -> null
          else -> Offer.CREATOR.createFromParcel(parcel)
        }
        return Negotiation(
                id,
                lastStatus,
                lastParentStatus,
                tenantInfoData,
                offer)
      }

      override fun newArray(size: Int): Array<Negotiation?> = arrayOfNulls(size)
    }
  }

  /**
   * True only for these four exact parent statuses; any other string, including a differently
   * cased one, counts as inactive.
   */
  fun isActive() = when (lastParentStatus) {
    "SUCCEEDED", "CONTACT_RECEIVED", "IN_PROPERTY_OWNER_ANALYSIS", "ADVERTISER_RECEIVED" -> true
    else -> false
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeLong(id)
      writeString(lastStatus)
      writeString(lastParentStatus)
      tenantInfoData.writeToParcel(this, flags)
      when (offer) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          offer.writeToParcel(this, flags)
        }
      }
    }
  }
}
