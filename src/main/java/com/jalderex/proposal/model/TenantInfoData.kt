/*
 * Holds the tenant's contact details and answers about household and pets, and round-trips them
 * through a Parcel. Every field has an empty or false default, so an instance can be built with no
 * arguments. Because Negotiation reads it from the middle of its own Parcel, it must read exactly
 * what it writes so that the fields after it stay aligned.
 */
package com.jalderex.proposal.model

import android.os.Parcel
import android.os.Parcelable

data class TenantInfoData(
        val name: String = "",
        var phoneNumber: String = "",
        var document: String = "",
        var email: String = "",
        val liveWith: String = "",      // who are you going to live with?
        val hasPet: Boolean = false,  // do you have a pet?
        val moreInfoPet: String = "",
        val moreInfo: String = "",
        val numberPeopleLiveWith: String = "" // how many people are you going to live with?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TenantInfoData> = object : Parcelable.Creator<TenantInfoData> {
      override fun createFromParcel(parcel: Parcel): TenantInfoData = with(parcel) {
        TenantInfoData(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                1 == readInt(),
                readString()!!,
                readString()!!,
                readString()!!)
      }

      override fun newArray(size: Int): Array<TenantInfoData?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(name)
      writeString(phoneNumber)
      writeString(document)
      writeString(email)
      writeString(liveWith)
      writeInt(if (hasPet) 1 else 0)
      writeString(moreInfoPet)
      writeString(moreInfo)
      writeString(numberPeopleLiveWith)
    }
  }
}
