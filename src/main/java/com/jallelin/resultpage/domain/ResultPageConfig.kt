/*
 * Mutable Parcelable for result page settings: an enabled flag and an optional error screen
 * config. Unlike the data classes beside it, it is built empty and filled through property
 * setters, and createFromParcel restores it the same way.
 */
package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable

class ResultPageConfig : Parcelable {
    var isEnabled: Boolean = false
    var errorScreenConfig: ErrorScreenConfig? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isEnabled) 1 else 0)
        // writeParcelable records the nested object's class and contents, or a null marker, so a
        // missing errorScreenConfig survives the round trip.
        writeParcelable(errorScreenConfig, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultPageConfig> = object : Parcelable.Creator<ResultPageConfig> {
            override fun createFromParcel(parcel: Parcel): ResultPageConfig {
                return ResultPageConfig().apply {
                    // Only 1 reads back as true, matching the 1 or 0 that writeToParcel writes.
                    isEnabled = parcel.readInt() == 1
                    // ErrorScreenConfig's class loader is passed so the nested CREATOR can be
                    // found. The result is null when null was written.
                    errorScreenConfig = parcel.readParcelable(ErrorScreenConfig::class.java.classLoader)
                }
            }

            override fun newArray(size: Int): Array<ResultPageConfig?> = arrayOfNulls(size)
        }
    }
}
