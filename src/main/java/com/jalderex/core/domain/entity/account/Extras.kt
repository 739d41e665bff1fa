/*
 * Holds a nullable legacy user id that Gson maps from the CodUsuario field. It is parcelled as a
 * presence int, followed by the id only when the id is not null.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extras(@SerializedName("CodUsuario") var userLegacyId: Int? = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading flag marks whether the nullable value follows
        val legacyId = userLegacyId
        if (legacyId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(legacyId)
        }
    }

    class Creator : Parcelable.Creator<Extras> {
        /**
         * A leading 0 yields null without reading further, so the reader consumes exactly what
         * writeToParcel wrote; ints 1, 42 yield userLegacyId 42.
         */
        override fun createFromParcel(source: Parcel): Extras =
                Extras(if (source.readInt() == 0) null else source.readInt())

        override fun newArray(size: Int): Array<Extras?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extras> = Creator()
    }
}
