/*
 * Pairs an authority with a client id, both non-null strings, parcelled in authority-then-clientId
 * order; authority has no annotation, so Gson matches it by its property name.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Role(val authority: String,
                @SerializedName("clientId") val clientId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(authority)
        writeString(clientId)
    }

    class Creator : Parcelable.Creator<Role> {
        /**
         * The !! assertions turn each read string into a non-null constructor argument, so a null
         * read here throws instead of producing a Role.
         */
        override fun createFromParcel(source: Parcel): Role = Role(
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Role> = Creator()
    }
}
