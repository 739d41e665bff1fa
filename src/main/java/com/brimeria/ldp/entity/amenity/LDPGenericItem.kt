/*
 * Holds a mutable pair of singular and plural labels and parcels them as two strings in that
 * order, and the CREATOR reads them back in the same order, turning a null string into an empty
 * one. The class is also Serializable, and describeContents is fixed at 0 and cannot be overridden
 * by subclasses.
 */
package com.brimeria.ldp.entity.amenity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

open class LDPGenericItem(private var singular: String, private var plural: String) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<LDPGenericItem> {
        override fun createFromParcel(parcel: Parcel): LDPGenericItem {
            return LDPGenericItem(
                singular = parcel.readString() ?: "",
                plural = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<LDPGenericItem?> {
            return arrayOfNulls(size)
        }
    }

    final override fun describeContents(): Int = 0

    fun getPlural(): String = plural

    fun getSingular(): String = singular

    fun setPlural(plural: String) {
        this.plural = plural
    }

    fun setSingular(singular: String) {
        this.singular = singular
    }

    /**
     * The order here must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(singular)
            writeString(plural)
        }
    }
}
