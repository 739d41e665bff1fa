/*
 * A social account link made of id and type strings, mapped by Gson and parcelled as two strings.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Social(@SerializedName("id") var id: String? = "",
                  @SerializedName("type") var type: String? = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<Social> {
        /**
         * Reads id, then type, in the order writeToParcel writes them; a null string stays null
         * because both properties are nullable, and the defaults of empty strings apply only to
         * construction without arguments.
         */
        override fun createFromParcel(source: Parcel): Social = Social(
                source.readString(),
                source.readString()
        )

        override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Social> = Creator()
    }
}
