/*
 * A phone number and its type string, mapped by Gson and parcelled as two strings in
 * number-then-type order.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Phone(@SerializedName("number") var number: String? = "",
                 @SerializedName("type") var type: String? = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(number)
        writeString(type)
    }

    class Creator : Parcelable.Creator<Phone> {
        /**
         * Reads the strings positionally, so the order must match writeToParcel; a null written
         * for either field reads back as null, which the nullable properties accept.
         */
        override fun createFromParcel(source: Parcel): Phone = Phone(
                source.readString(),
                source.readString()
        )

        override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = Creator()
    }
}
