/*
 * Holds one property listing and lets it travel between Android components as a Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads them
 * back positionally in that same order. Any added, removed or reordered field must change in both
 * places, or later values are read into the wrong fields. A null price is marked with an int flag,
 * since a double cannot carry null.
 */
package br.com.jalrelix.imoveis.commons.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ListingInfo(
    val listingId: String,
    val images: List<String>,
    val url: String,
    val isDevelopment: Boolean,
    val externalId: String,
    val whatsappNumber: String?,
    val price: Double?,
    val accountId: String,
    val accountName: String,
    val accountLogoUrl: String?,
    val addressStreet: String?,
    val city: String?,
    val state: String?,
    val unitTypes: List<String>?,
    val unitSubTypes: List<String>?,
    val listingType: String,
    val businessTypes: List<String>?,
    val stamps: List<String>? = emptyList(),
    val phoneNumber: String? = null,
    val advertiserId: String = "",
    val sourceId: String? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        parcel.writeStringList(images)
        parcel.writeString(url)
        // The Boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isDevelopment) 1 else 0)
        parcel.writeString(externalId)
        parcel.writeString(whatsappNumber)
        // Flag 0 means null and no double follows. For example, a price of 250000.0 is written as
        // 1 and then 250000.0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(accountId)
        parcel.writeString(accountName)
        parcel.writeString(accountLogoUrl)
        parcel.writeString(addressStreet)
        parcel.writeString(city)
        parcel.writeString(state)
        // Null lists can be written here, and createStringArrayList returns null for them when
        // reading.
        parcel.writeStringList(unitTypes)
        parcel.writeStringList(unitSubTypes)
        parcel.writeString(listingType)
        parcel.writeStringList(businessTypes)
        parcel.writeStringList(stamps)
        parcel.writeString(phoneNumber)
        parcel.writeString(advertiserId)
        parcel.writeString(sourceId)
    }

    companion object CREATOR : Parcelable.Creator<ListingInfo> {
        override fun createFromParcel(parcel: Parcel): ListingInfo {
            // The arguments are positional and follow writeToParcel. The !! reads are for the
            // non-null fields, so a null read there throws a NullPointerException.
            return ListingInfo(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ListingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
