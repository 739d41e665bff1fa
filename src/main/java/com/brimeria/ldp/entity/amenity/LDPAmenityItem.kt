/*
 * Holds one amenity with three optional flags, a category and an id, and makes it Parcelable
 * through the CREATOR companion and writeToParcel, which must agree field for field. Each nullable
 * Boolean travels as a presence int followed by a 0/1 value int. The id is matched against
 * AmenityIcon keys to pick an icon. The base-class labels are always passed as empty strings and
 * are neither written to the parcel nor compared in equals and hashCode.
 */
package com.brimeria.ldp.entity.amenity

import android.os.Parcel
import android.os.Parcelable

import com.brimeria.ldp.entity.enum_.AmenityIcon

class LDPAmenityItem(
    private var mustAppear: Boolean?,
    private var propertyAmenity: Boolean?,
    private var externalAmenity: Boolean?,
    private var category: String?,
    private var id: String?
) : LDPGenericItem("", "") {

    companion object CREATOR : Parcelable.Creator<LDPAmenityItem> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: the mustAppear,
         * propertyAmenity and externalAmenity pairs, then category, then id.
         */
        override fun createFromParcel(parcel: Parcel): LDPAmenityItem = LDPAmenityItem(
            mustAppear = when (parcel.readInt()) {
                // A presence int of 0 means the value was null and no value int follows; for 1 the
                // next int holds the value, so 1,1 gives true and 1,0 gives false.
                0 -> null
                1 -> parcel.readInt() == 1
                else -> null
            },
            propertyAmenity = when (parcel.readInt()) {
                0 -> null
                1 -> parcel.readInt() == 1
                else -> null
            },
            externalAmenity = when (parcel.readInt()) {
                0 -> null
                1 -> parcel.readInt() == 1
                else -> null
            },
            category = parcel.readString(),
            id = parcel.readString()
        )

        override fun newArray(size: Int): Array<LDPAmenityItem?> = arrayOfNulls(size)
    }

    fun getExternalAmenity(): Boolean? = externalAmenity

    /**
     * Returns the resource of the AmenityIcon entry whose key equals id, checking six entries, or
     * null when none matches.
     */
    fun getIconResource(): Int? {
        return with(id) {
            when (this) {
                AmenityIcon.AREA.key -> AmenityIcon.AREA.resource
                AmenityIcon.BEDROOM.key -> AmenityIcon.BEDROOM.resource
                AmenityIcon.BATHROOM.key -> AmenityIcon.BATHROOM.resource
                AmenityIcon.PARKING.key -> AmenityIcon.PARKING.resource
                AmenityIcon.FLOOR.key -> AmenityIcon.FLOOR.resource
                AmenityIcon.BARBECUE_GRILL.key -> AmenityIcon.BARBECUE_GRILL.resource
                else -> null
            }
        }
    }

    fun getId(): String? = id

    fun getPropertyAmenity(): Boolean? = propertyAmenity

    /**
     * The base-class singular and plural are not written, and createFromParcel rebuilds them as
     * empty strings, so they do not survive parceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each nullable Boolean is written as a presence flag followed by its value.
            if (mustAppear == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (mustAppear == true) 1 else 0)
            }

            if (propertyAmenity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (propertyAmenity == true) 1 else 0)
            }

            if (externalAmenity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (externalAmenity == true) 1 else 0)
            }

            writeString(category)
            writeString(id)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LDPAmenityItem) return false
        if (mustAppear != other.mustAppear) return false
        if (propertyAmenity != other.propertyAmenity) return false
        if (externalAmenity != other.externalAmenity) return false
        if (category != other.category) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Combines the same five fields that equals compares using the 31 multiplier with 0 for null,
     * so equal items always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = mustAppear?.hashCode() ?: 0
        result = 31 * result + (propertyAmenity?.hashCode() ?: 0)
        result = 31 * result + (externalAmenity?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LDPAmenityItem(" +
            "mustAppear=$mustAppear, " +
            "propertyAmenity=$propertyAmenity, " +
            "externalAmenity=$externalAmenity, " +
            "category=$category, " +
            "id=$id" +
            ")"
    }
}
