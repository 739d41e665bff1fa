/*
 * Carries a user's phone number, cpf, terms acceptance and email through Parcels. The hashCode,
 * toString and writeToParcel overrides all follow the order phone, cpf, email, then the flag.
 * Equality still comes from the data class.
 */
package com.jalderex.rentalsscheduler.models

import android.os.Parcel
import android.os.Parcelable
import creator.ParcelCreator

data class UserInfo(
    val phoneNumber: String,
    val cpf: String,
    val isAcceptTerms: Boolean,
    val email: String
) : Parcelable {

    // Hashes and prints email before isAcceptTerms, unlike the constructor order.
    override fun hashCode(): Int {
        // This uses the usual multiply-by-31 fold over the same four properties that the generated
        // equals compares.
        var result = phoneNumber.hashCode()
        result = result * 31 + cpf.hashCode()
        result = result * 31 + email.hashCode()
        return result * 31 + (if (isAcceptTerms) 1 else 0)
    }

    override fun toString(): String =
        "UserInfo(phoneNumber=$phoneNumber, cpf=$cpf, email=$email, isAcceptTerms=$isAcceptTerms)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
        out.writeString(cpf)
        out.writeString(email)
        // The flag is written last as 1 or 0, after email, so a reader must not assume constructor
        // order.
        out.writeInt(if (isAcceptTerms) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<UserInfo> =
            ParcelCreator(28) as Parcelable.Creator<UserInfo>
    }
}
