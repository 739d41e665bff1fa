/*
 * A single consent flag that Gson maps from the v2 JSON field, parcelled as one int.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivacyTermsOptIns(@SerializedName("v2") var userConsent: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Encodes true as 1 and false as 0; createFromParcel treats any non-zero int as true, so 1
        // reads back as true.
        writeInt((if (userConsent) 1 else 0))
    }

    class Creator : Parcelable.Creator<PrivacyTermsOptIns> {
        override fun createFromParcel(source: Parcel): PrivacyTermsOptIns = PrivacyTermsOptIns(
                source.readInt() != 0
        )

        override fun newArray(size: Int): Array<PrivacyTermsOptIns?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyTermsOptIns> = Creator()
    }
}
