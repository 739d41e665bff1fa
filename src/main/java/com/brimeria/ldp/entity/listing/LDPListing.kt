/*
 * A data class holding many listing fields that writes itself into an Android Parcel by hand and
 * rebuilds itself from one through a nested Creator. writeToParcel writes the fields in
 * constructor order, and createFromParcel must read them back in exactly that order. Nullable
 * objects, the nullable Boolean and Int, and nullable lists are preceded by a 0/1 presence flag.
 * Lists are written as a count followed by their elements. Child listings are written recursively
 * in the same format. The companion CREATOR is the entry point Android uses to recreate instances.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import com.brimeria.ldp.entity.amenity.LDPGenericItem
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusCalendarItem
import kotlin.Pair

/**
 * The Creator passes constructor arguments by position, so adding or reordering a parameter needs
 * a matching write and read at the same position, and new defaulted parameters belong at the end.
 */
data class LDPListing(
    val address: LDPAddress?,
    val advertiserId: String,
    val advertiserContact: LDPContact,
    val amenities: List<LDPAmenityItem>?,
    val bathrooms: List<Int>,
    val bedrooms: List<Int>,
    val buildings: Int,
    val constructionStatus: Pair<String, LDPGenericItem>,
    val constructionStatusCalendar: List<DeveloperConstructionStatusCalendarItem>,
    val contractType: String,
    val createdAt: String,
    val description: String,
    val displayAddressType: String,
    val externalId: String,
    val id: String,
    val legacyId: String,
    val floors: List<Int>,
    val listingType: String,
    val parkingSpaces: List<Int>,
    val pricingInfos: List<LDPPricingInfo>,
    val propertyType: String,
    val publicationType: Pair<String, LDPGenericItem>,
    val showPrice: Boolean,
    val status: String,
    val suites: List<Int>,
    val title: String,
    val totalAreas: List<String>,
    val unitSubTypes: List<String>,
    val unitTypes: List<String>,
    val campaigns: List<LDPCampaign>,
    val campaignTrackIds: List<String>,
    val unitsOnTheFloor: Int,
    val updatedAt: String?,
    val usableAreas: List<String>,
    val usageTypes: List<String>,
    val account: LDPAccount,
    val link: LDPLink?,
    val medias: List<LDPMedia>,
    val deliveredAt: String?,
    val whatsappNumber: String?,
    val stamps: List<String>?,
    val ldpAccountStats: LDPAccountStats,
    val enhancedDevelopment: Boolean? = null,
    val sourceId: String? = null,
    val condominiumName: String? = null,
    val children: List<LDPListing>? = null,
    val propertyDevelopersName: String? = null,
    val unitFloor: Int? = null
) : Parcelable{

    // The flags argument indice is handed unchanged to every nested writeToParcel. If a single
    // write is moved without moving its read, every later read takes the wrong bytes.
    override fun writeToParcel(parcel: Parcel, indice: Int) {
        // The presence flag is 0 for null, with nothing following it, or 1 followed by the
        // address's own data; the reader tests readInt() == 0 to choose.
        if (address == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, indice)
        }
        parcel.writeString(this.advertiserId)
        this.advertiserContact.writeToParcel(parcel, indice)
        // A non-null list gets two ints before its items, the flag and then the size. For example,
        // null is written as [0], an empty list as [1, 0] and two items as [1, 2, item, item], so
        // null and empty stay distinct after reading.
        if (this.amenities == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.amenities.size)
            for (item in this.amenities) {
                item.writeToParcel(parcel, indice)
            }
        }
        // Each Int list is written as its size followed by each value. For example, bathrooms [1,
        // 2] becomes 2, 1, 2, and the reader loops readInt() that many times.
        parcel.writeInt(this.bathrooms.size)
        for (number in this.bathrooms) {
            parcel.writeInt(number)
        }
        parcel.writeInt(this.bedrooms.size)
        for (number in this.bedrooms) {
            parcel.writeInt(number)
        }
        parcel.writeInt(this.buildings)
        // kotlin.Pair is Serializable, so the Pair goes through Java serialization together with
        // both of its components, and the call only succeeds if those components are serializable
        // too.
        parcel.writeSerializable(this.constructionStatus)
        parcel.writeInt(this.constructionStatusCalendar.size)
        for (item in this.constructionStatusCalendar) {
            item.writeToParcel(parcel, indice)
        }
        parcel.writeString(this.contractType)
        parcel.writeString(this.createdAt)
        parcel.writeString(this.description)
        parcel.writeString(this.displayAddressType)
        parcel.writeString(this.externalId)
        parcel.writeString(this.id)
        parcel.writeString(this.legacyId)
        parcel.writeInt(this.floors.size)
        for (number in this.floors) {
            parcel.writeInt(number)
        }
        parcel.writeString(this.listingType)
        parcel.writeInt(this.parkingSpaces.size)
        for (number in this.parkingSpaces) {
            parcel.writeInt(number)
        }
        parcel.writeInt(this.pricingInfos.size)
        for (item in this.pricingInfos) {
            item.writeToParcel(parcel, indice)
        }
        parcel.writeString(this.propertyType)
        parcel.writeSerializable(this.publicationType)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (this.showPrice) 1 else 0)
        parcel.writeString(this.status)
        parcel.writeInt(this.suites.size)
        for (number in this.suites) {
            parcel.writeInt(number)
        }
        parcel.writeString(this.title)
        // writeStringList records its own length, or -1 for a null list, so these lists need no
        // extra flag; createStringArrayList reads them back.
        parcel.writeStringList(this.totalAreas)
        parcel.writeStringList(this.unitSubTypes)
        parcel.writeStringList(this.unitTypes)
        parcel.writeInt(this.campaigns.size)
        for (item in this.campaigns) {
            item.writeToParcel(parcel, indice)
        }
        parcel.writeStringList(this.campaignTrackIds)
        parcel.writeInt(this.unitsOnTheFloor)
        // writeString accepts null and readString returns it, so nullable strings need no presence
        // flag, unlike nullable objects.
        parcel.writeString(this.updatedAt)
        parcel.writeStringList(this.usableAreas)
        parcel.writeStringList(this.usageTypes)
        this.account.writeToParcel(parcel, indice)
        if (link == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            link.writeToParcel(parcel, indice)
        }
        parcel.writeInt(this.medias.size)
        for (item in this.medias) {
            item.writeToParcel(parcel, indice)
        }
        parcel.writeString(this.deliveredAt)
        parcel.writeString(this.whatsappNumber)
        // Because writeStringList already encodes null, a null stamps value comes back as null,
        // which is why its read has no !!.
        parcel.writeStringList(this.stamps)
        this.ldpAccountStats.writeToParcel(parcel, indice)
        // Here the flag is followed by the value: null is written as [0], true as [1, 1] and false
        // as [1, 0].
        if (enhancedDevelopment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.enhancedDevelopment) 1 else 0)
        }
        parcel.writeString(this.sourceId)
        parcel.writeString(this.condominiumName)
        // Each child writes its complete listing, including its own children, so the nesting depth
        // in the parcel matches the object tree.
        if (this.children == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.children.size)
            for (item in this.children) {
                item.writeToParcel(parcel, indice)
            }
        }
        parcel.writeString(this.propertyDevelopersName)
        // A present unitFloor is written as the flag 1 and then the value, so floor 0 is written
        // as [1, 0] and is not confused with null.
        if (unitFloor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.unitFloor!!)
        }
    }

    // Returning 0 declares that no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LDPListing> {
        /**
         * Kotlin evaluates arguments left to right, so the order of the arguments is the order of
         * the reads. A !! throws if the parcel held null where a non-null String or list is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): LDPListing {
            // Fields are read in the same order writeToParcel wrote them
            return LDPListing(
                if (parcel.readInt() == 0) null else LDPAddress.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,//advertiserId
                LDPContact.CREATOR.createFromParcel(parcel),//advertiserContact
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<LDPAmenityItem>(size).apply {
                        // The loop runs exactly size times and reads one full amenity per pass,
                        // while the ArrayList capacity is preallocated from that count.
                        for (i in 0 until size) {
                            add(LDPAmenityItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },//amenities
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // A size of 0 skips the loop and yields an empty list, matching what was
                        // written for an empty bathrooms list.
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                },//bathrooms
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // The same count-then-values read is used for bedrooms, and right after it
                        // comes the plain buildings int.
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                },//bedrooms
                parcel.readInt(),
                parcel.readSerializable() as Pair<String, LDPGenericItem>,
                parcel.readInt().let { size ->
                    ArrayList<DeveloperConstructionStatusCalendarItem>(size).apply {
                        // The size read here is the count written before the calendar items.
                        for (i in 0 until size) {
                            // parcelableCreator obtains the Parcelable.Creator of the calendar
                            // item type, which then reads one item.
                            add(parcelableCreator<DeveloperConstructionStatusCalendarItem>().createFromParcel(parcel))
                        }
                    }
                },//constructionStatusCalendar
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // These reads come after the seven non-null strings, contractType through
                        // legacyId, and fill the floors list.
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                },//floors
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // The parkingSpaces values are read after the listingType string, in the
                        // order they were written.
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                },//parkingSpaces
                parcel.readInt().let { size ->
                    ArrayList<LDPPricingInfo>(size).apply {
                        // Pricing entries are rebuilt one by one through LDPPricingInfo.CREATOR.
                        for (i in 0 until size) {
                            // Each call consumes exactly the bytes that one pricing entry wrote.
                            add(LDPPricingInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },//pricingInfos
                parcel.readString()!!,
                parcel.readSerializable() as Pair<String, LDPGenericItem>,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // The suites list is read after the status string, mirroring the write
                        // order.
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                },//suites
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { size ->
                    ArrayList<LDPCampaign>(size).apply {
                        // The campaign count precedes the campaign objects, and campaignTrackIds
                        // follows them.
                        for (i in 0 until size) {
                            // Each campaign is rebuilt through LDPCampaign.CREATOR.
                            add(LDPCampaign.CREATOR.createFromParcel(parcel))
                        }
                    }
                },//campaigns
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                LDPAccount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LDPLink.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<LDPMedia>(size).apply {
                        // The medias list is read after the optional link, which has its own
                        // presence flag.
                        for (i in 0 until size) {
                            // Each media object is rebuilt in turn through LDPMedia.CREATOR.
                            add(LDPMedia.CREATOR.createFromParcel(parcel))
                        }
                    }
                },//medias
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                LDPAccountStats.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<LDPListing>(size).apply {
                        // Children are read only when the flag is nonzero, and the next int is
                        // their count.
                        for (i in 0 until size) {
                            // The read recurses through this same CREATOR, so each child's own
                            // children are rebuilt before the next sibling is read.
                            add(LDPListing.CREATOR.createFromParcel(parcel))
                        }
                    }
                },//children
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * newArray supplies a typed array of nulls of the requested size, which Parcel uses when
         * reading arrays of listings.
         */
        override fun newArray(size: Int): Array<LDPListing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPListing> = Creator()
    }
}
