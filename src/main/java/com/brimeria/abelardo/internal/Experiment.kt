/*
 * Holds one experiment assignment that kotlinx.serialization reads with the JSON keys "experiment"
 * and "expVersion", and that can also be sent through an Android Parcel. writeToParcel writes the
 * two strings and then each nullable Int as a presence flag followed by its value, and the private
 * constructor reads them back in that same order.
 */
package com.brimeria.abelardo.internal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Experiment(
    @SerialName("experiment") val name: String? = null,
    val variant: String? = null,
    @SerialName("expVersion") val version: Int? = null,
    val track: Int? = null,
) : Parcelable {

    // :Parcelable - start

    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        variant = parcel.readString(),
        version = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        track = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(variant)
        // A null version is written as a single 0, while a value such as 5 is written as 1 then 5,
        // which the constructor's flag check undoes.
        version?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        track?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Experiment> = object : Parcelable.Creator<Experiment> {
            override fun createFromParcel(parcel: Parcel): Experiment = Experiment(parcel)

            override fun newArray(size: Int): Array<Experiment?> = arrayOfNulls(size)
        }
    }

    // :Parcelable - end
}
