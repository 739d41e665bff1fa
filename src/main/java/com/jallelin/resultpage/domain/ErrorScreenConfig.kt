/*
 * Holds the texts for the result page's error and no-result states as a Parcelable. The two retry
 * texts are required, while the no-result title and message may be null.
 */
package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable

data class ErrorScreenConfig(
    val retryFromErrorText: String,
    val retryFromFilterText: String,
    val noResultTitle: String?,
    val noResultMessage: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The write order must match the read order in createFromParcel.
        writeString(retryFromErrorText)
        writeString(retryFromFilterText)
        writeString(noResultTitle)
        writeString(noResultMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorScreenConfig> = object : Parcelable.Creator<ErrorScreenConfig> {
            // writeString accepts null, so the nullable texts round-trip. The required texts are
            // forced with !!, so a parcel holding null in either slot throws NullPointerException
            // here.
            override fun createFromParcel(parcel: Parcel): ErrorScreenConfig = ErrorScreenConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ErrorScreenConfig?> = arrayOfNulls(size)
        }
    }
}
