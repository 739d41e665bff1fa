/*
 * Holds account details such as contact objects, legacy ids and a map of Boolean flags, and
 * carries them across Android components as a Parcelable. writeToParcel and createFromParcel must
 * walk the same field order. Each optional nested object or Int is preceded by a 1/0 presence int,
 * and the config map is written as its size followed by key/value pairs. As a data class it takes
 * equality, hashing and copy from all twelve constructor fields, including the map.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class LDPAccount(
    val createdDate: String?,
    val emails: LDPEmails?,
    val id: String,
    val name: String,
    val phones: LDPPhones?,
    val showAddress: Boolean,
    val logoUrl: String?,
    val licenseNumber: String?,
    val websiteUrl: String?,
    val legacyVivarealId: Int?,
    val legacyZapId: Int?,
    val config: Map<String, Boolean>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LDPAccount> {
        override fun createFromParcel(parcel: Parcel): LDPAccount {
            val createdDate = parcel.readString()
            // Any nonzero presence int means an LDPEmails body follows inline and is read with
            // that class's own CREATOR.
            val emails = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> LDPEmails.CREATOR.createFromParcel(parcel)
                }
            }
            // id and name are always written, and because the constructor types are non-null, a
            // null read here throws NullPointerException through the !! operator.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val phones = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> LDPPhones.CREATOR.createFromParcel(parcel)
                }
            }
            // Booleans travel as ints, and any nonzero value reads as true.
            val showAddress = parcel.readInt() != 0
            val logoUrl = parcel.readString()
            val licenseNumber = parcel.readString()
            val websiteUrl = parcel.readString()
            // Presence int then value: 1 followed by 42 gives 42, while a lone 0 gives null and
            // consumes no further int.
            val legacyVivarealId = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> parcel.readInt()
                }
            }
            val legacyZapId = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> parcel.readInt()
                }
            }
            // The entry count written by writeToParcel is also used as the initial capacity, and
            // LinkedHashMap keeps the entries in the order they were written.
            val mapCount = parcel.readInt()
            val config = LinkedHashMap<String, Boolean>(mapCount).apply {
                for (i in 0 until mapCount) {
                    // Each entry is a key string followed by a 0/1 int, and a repeated key
                    // overwrites the value read earlier.
                    this[parcel.readString()!!] = parcel.readInt() != 0
                }
            }

            return LDPAccount(
                createdDate = createdDate,
                emails = emails,
                id = id,
                name = name,
                phones = phones,
                showAddress = showAddress,
                logoUrl = logoUrl,
                licenseNumber = licenseNumber,
                websiteUrl = websiteUrl,
                legacyVivarealId = legacyVivarealId,
                legacyZapId = legacyZapId,
                config = config
            )
        }

        override fun newArray(size: Int): Array<LDPAccount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(createdDate)
            // Nested objects are written inline after their presence flag, so their own parcel
            // layout becomes part of this one and must stay in step with their CREATOR.
            if (emails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                emails.writeToParcel(parcel, flags)
            }
            writeString(id)
            writeString(name)
            if (phones == null) {
                writeInt(0)
            } else {
                writeInt(1)
                phones.writeToParcel(parcel, flags)
            }
            writeInt(if (showAddress) 1 else 0)
            writeString(logoUrl)
            writeString(licenseNumber)
            writeString(websiteUrl)
            if (legacyVivarealId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(legacyVivarealId)
            }
            if (legacyZapId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(legacyZapId)
            }

            // For example, the map {a=true} is written as 1, "a", 1.
            writeInt(config.size)
            config.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeInt(if (entry.value) 1 else 0)
            }
        }
    }
}
