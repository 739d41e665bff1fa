/*
 * Holds metadata for a property listing and makes it Parcelable by hand. `writeToParcel` writes
 * every field in a fixed order, and `Creator` reads them back in exactly that order, so both sides
 * must change together or later fields get misread. Nullable lists and strings rely on `Parcel`'s
 * own null handling. The config map gets its own presence marker and size header.
 */
package br.com.jalrelix.imoveis.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class ImovelMetadata(
    val businessType: String?,
    val businessTypes: List<String>?,
    val isDevelopmentUnit: Boolean,
    val advertiserId: String? = null,
    val campaigns: List<String> = emptyList(),
    val config: Map<String, Boolean>? = null,
    val warranties: List<String>? = null,
    val unitTypes: List<String>? = null,
    val unitSubTypes: List<String>? = null,
    val listingType: String? = null,
    val listingsCount: Int = 0,
    val sourceId: String? = null,
    val refListingId: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(businessType)
        parcel.writeStringList(businessTypes)
        // Booleans travel as ints. Any nonzero value reads back as true.
        parcel.writeInt(if (isDevelopmentUnit) 1 else 0)
        parcel.writeString(advertiserId)
        parcel.writeStringList(campaigns)

        // Null marker, then size and key/value pairs
        if (config == null) {
            // A 0 marker means no map, and no size or entries follow.
            parcel.writeInt(0)
        } else {
            // For example, config {a=true, b=false} is written as 1, 2, "a", 1, "b", 0.
            parcel.writeInt(1)
            parcel.writeInt(config.size)
            for ((key, value) in config) {
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }

        parcel.writeStringList(warranties)
        parcel.writeStringList(unitTypes)
        parcel.writeStringList(unitSubTypes)
        parcel.writeString(listingType)
        parcel.writeInt(listingsCount)
        parcel.writeString(sourceId)
        parcel.writeString(refListingId)
    }

    class Creator : Parcelable.Creator<ImovelMetadata> {
        override fun createFromParcel(parcel: Parcel): ImovelMetadata {
            val businessType = parcel.readString()
            // `createStringArrayList` returns null where a null list was written, which keeps the
            // nullable list fields null.
            val businessTypes = parcel.createStringArrayList()
            val isDevelopmentUnit = parcel.readInt() != 0
            val advertiserId = parcel.readString()
            val campaigns = parcel.createStringArrayList()

            val configMap =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // `LinkedHashMap` keeps the entries in the order they were written, which was
                    // the iteration order of the source map.
                    val map = LinkedHashMap<String, Boolean>(size)
                    for (index in 0 until size) {
                        // Keys were written from non-null Strings, so the non-null assertion holds
                        // for parcels written by this class.
                        map[parcel.readString()!!] = parcel.readInt() != 0
                    }
                    map
                }

            val warranties = parcel.createStringArrayList()
            val unitTypes = parcel.createStringArrayList()
            val unitSubTypes = parcel.createStringArrayList()
            val listingType = parcel.readString()
            val listingsCount = parcel.readInt()
            val sourceId = parcel.readString()
            val refListingId = parcel.readString()

            // Campaigns is non-null in the model, so a null list read back becomes an empty list.
            return ImovelMetadata(
                businessType = businessType,
                businessTypes = businessTypes,
                isDevelopmentUnit = isDevelopmentUnit,
                advertiserId = advertiserId,
                campaigns = campaigns ?: emptyList(),
                config = configMap,
                warranties = warranties,
                unitTypes = unitTypes,
                unitSubTypes = unitSubTypes,
                listingType = listingType,
                listingsCount = listingsCount,
                sourceId = sourceId,
                refListingId = refListingId,
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<ImovelMetadata?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImovelMetadata> = Creator()
    }
}
