/*
 * Holds a map viewport as two coordinate pairs and makes it Parcelable by writing each pair as a
 * Serializable. createFromParcel must read them back in the same order writeToParcel wrote them,
 * southwest first.
 */
package com.jalderex.filter.autocomplete.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Viewport(
    val southwest: Pair<Double, Double>,
    val northEast: Pair<Double, Double>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(southwest)
            writeSerializable(northEast)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Viewport> = object : Parcelable.Creator<Viewport> {
            // Generic types are erased, so the cast checks only that each value is a Pair.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Viewport = Viewport(
                parcel.readSerializable() as Pair<Double, Double>,
                parcel.readSerializable() as Pair<Double, Double>
            )

            override fun newArray(size: Int): Array<Viewport?> = arrayOfNulls(size)
        }
    }
}
