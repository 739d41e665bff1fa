package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so equality is by identity, and the properties stay mutable after creation.
 */
class ResultPageConfig : Parcelable {
    var isEnabled: Boolean = false
    var errorScreenConfig: ErrorScreenConfig? = null

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the properties are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultPageConfig> = object : Parcelable.Creator<ResultPageConfig> {
            // After a round trip through a parcel, isEnabled is always false and errorScreenConfig
            // is always null.
            override fun createFromParcel(parcel: Parcel): ResultPageConfig {
                // Consumes the marker so the parcel position stays aligned with what was written.
                parcel.readInt()
                return ResultPageConfig()
            }

            override fun newArray(size: Int): Array<ResultPageConfig?> = arrayOfNulls(size)
        }
    }
}
