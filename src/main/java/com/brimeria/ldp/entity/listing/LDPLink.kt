/*
 * Sends a listing link's href, name and rel through an Android Parcel, written and read in that
 * order. The reader asserts each string non-null with !!, which matches the writer, since all
 * three properties are non-null. CREATOR, exposed with @JvmField, is what Parcel looks up.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * The listing's link on the site.
 */
data class LDPLink(
    val href: String,
    val name: String,
    val rel: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(href)
        out.writeString(name)
        out.writeString(rel)
    }

    class Creator : Parcelable.Creator<LDPLink> {
        override fun createFromParcel(parcel: Parcel): LDPLink {
            return LDPLink(
                href = parcel.readString()!!,
                name = parcel.readString()!!,
                rel = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LDPLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPLink> = Creator()
    }
}
