/*
 * Converts listing data between shapes. A search-side Listing becomes a ListingInfo, a LeadListing
 * or the detail page's LDPListing, and a ListingInfo becomes a LeadListing. Across these
 * conversions the price comes from the pricing entry whose business type matches the one asked
 * for, and the phone is the advertiser contact's first phone, falling back to the account's
 * primary phone. While building an LDPListing, toLdpListing also reports the first missing account
 * field through CommonUtils.reportThrowable, and it maps child listings recursively.
 * ListingMapper2 forwards to some of the extensions so callers can reach them through an object.
 */
package app.gallery.model

import app.gallery.getImageUrls
import app.ui.util.toAbsoluteUrl
import com.jalderex.core.domain.ext.orZero
import app.util2.CommonUtils
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.commons.enums.Stamp
import br.com.jalrelix.imoveis.commons.ext.InvalidConfigsException
import br.com.jalrelix.imoveis.commons.ext.InvalidIdException
import br.com.jalrelix.imoveis.commons.ext.InvalidNameException
import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import com.brimeria.ldp.entity.amenity.LDPGenericItem
import com.brimeria.ldp.entity.listing.LDPAccount
import com.brimeria.ldp.entity.listing.LDPAccountStats
import com.brimeria.ldp.entity.listing.LDPAddress
import com.brimeria.ldp.entity.listing.LDPCampaign
import com.brimeria.ldp.entity.listing.LDPContact
import com.brimeria.ldp.entity.listing.LDPEmails
import com.brimeria.ldp.entity.listing.LDPLink
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.listing.LDPMedia
import com.brimeria.ldp.entity.listing.LDPPhones
import com.brimeria.ldp.entity.listing.LDPPoint
import com.brimeria.ldp.entity.listing.LDPPricingInfo
import com.brimeria.ldp.entity.listing.LDPRentalInfo
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusCalendarItem
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusEnum
import com.brimeria.lead.entity.LeadAddress
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadListing

/**
 * Contact phones win over the account phone. With contact phones ["A", "B"] and account primary
 * "C" the result is "A". With an empty contact list it is "C". With no account phones as well it
 * is null.
 */
fun Listing.getPrimaryPhone(): String? {
    val primaryPhone = account.phones?.primary
    return advertiserContact.phones.firstOrNull() ?: primaryPhone
}

/**
 * A null receiver gives false. Otherwise the listing type must equal "DEVELOPMENT" exactly, case
 * included.
 */
val Listing?.isDevelopment: Boolean
    get() = this?.listingType == "DEVELOPMENT"

/**
 * Null stamps give false rather than a null result. The check compares against
 * Stamp.FIXED_TOP.value, not the enum itself.
 */
val Listing.isFixedTop: Boolean
    get() = stamps?.contains(Stamp.FIXED_TOP.value) ?: false

/**
 * A null listing or null count counts as 0. Only a count of 2 or more gives true, so a single
 * listing (count 1) gives false.
 */
val Listing?.hasMultipleListings: Boolean
    get() = this?.listingsCount.orZero() > 1

/**
 * Account fields become empty strings when the account is missing, so ListingInfo never gets null
 * for them. The address parts, however, stay nullable.
 */
fun Listing.toListingInfo(businessType: String?): ListingInfo {
    // The price comes from the first pricing entry whose businessType equals the argument. For
    // example, with [SALE 500000, RENTAL 2500] and "RENTAL" the price is 2500.0, and businessTypes
    // is [SALE, RENTAL] in entry order. A null argument matches only an entry whose businessType
    // is also null; if none matches, price is null.
    return ListingInfo(
        listingId = id,
        images = medias.getImageUrls(),
        url = link?.href.toAbsoluteUrl(),
        isDevelopment = isDevelopment,
        externalId = externalId,
        whatsappNumber = whatsappNumber,
        price = pricingInfos.find { it.businessType == businessType }?.price?.toDouble(),
        accountId = account?.id.orEmpty(),
        accountName = account?.name.orEmpty(),
        accountLogoUrl = account?.logoUrl.orEmpty(),
        addressStreet = address?.street,
        city = address?.city,
        state = address?.state,
        unitTypes = unitTypes,
        unitSubTypes = unitSubTypes,
        listingType = listingType,
        businessTypes = pricingInfos.map { it.businessType },
        stamps = stamps,
        phoneNumber = getPrimaryPhone(),
        advertiserId = advertiserId,
        sourceId = sourceId,
    )
}

/**
 * The listing detail page's listing as a [ListingInfo], priced for [businessType]. As for
 * [Listing.getPrimaryPhone], the advertiser contact's first phone comes before the account's.
 */
fun LDPListing.toListingInfo(businessType: String?): ListingInfo {
    return ListingInfo(
        listingId = id,
        images = medias.filter { it.type == "IMAGE" }.map { it.url },
        url = link?.href.toAbsoluteUrl(),
        isDevelopment = listingType == "DEVELOPMENT",
        externalId = externalId,
        whatsappNumber = whatsappNumber,
        price = pricingInfos.find { it.businessType == businessType }?.price?.toDoubleOrNull(),
        accountId = account.id,
        accountName = account.name,
        accountLogoUrl = account.logoUrl.orEmpty(),
        addressStreet = address?.street,
        city = address?.city,
        state = address?.state,
        unitTypes = unitTypes,
        unitSubTypes = unitSubTypes,
        listingType = listingType,
        businessTypes = pricingInfos.map { it.businessType },
        stamps = stamps,
        phoneNumber = advertiserContact.phones.firstOrNull() ?: account.phones?.primary,
        advertiserId = advertiserId,
        sourceId = sourceId,
    )
}

/**
 * The lead's price is the caller's value, not anything from pricingInfos. Only the first unit type
 * and sub-type are kept, and each becomes "" when its list is empty. A LeadAddress is always
 * built, with null parts when the listing has no address.
 */
fun Listing.toLeadListing(businessType: LeadBusinessType, value: Double): LeadListing {
    return LeadListing(
        id = this.id,
        accountId = this.account.id,
        businessType = businessType,
        listingType = this.listingType,
        unitType = this.unitTypes.firstOrNull().orEmpty(),
        unitSubType = this.unitSubTypes.firstOrNull().orEmpty(),
        advertiserId = this.advertiserId,
        price = value,
        shareableUrl = this.link?.href.toAbsoluteUrl(),
        externalId = this.externalId,
        address = LeadAddress(
            street = this.address?.street,
            city = this.address?.city,
            state = this.address?.state,
        )
    )
}

/**
 * Mirrors Listing.toLeadListing for a ListingInfo. Here the unit lists may themselves be null,
 * which also yields "". The url is used as stored, because toListingInfo already made it absolute.
 */
fun ListingInfo.toLeadListing(businessType: LeadBusinessType, value: Double): LeadListing {
    return LeadListing(
        id = listingId,
        accountId = accountId,
        businessType = businessType,
        listingType = listingType,
        unitType = unitTypes?.firstOrNull().orEmpty(),
        unitSubType = unitSubTypes?.firstOrNull().orEmpty(),
        advertiserId = advertiserId,
        price = value,
        shareableUrl = url,
        externalId = externalId,
        address = LeadAddress(
            street = addressStreet,
            city = city,
            state = state,
        )
    )
}

/**
 * Most nullable strings and lists become empty values, so the detail page sees no nulls there.
 * Fields the target accepts as nullable (number, point, buildings, updatedAt and others) are
 * passed through unchanged. Children are converted by calling this same function, so nested
 * children are mapped to any depth.
 */
fun Listing.toLdpListing(): LDPListing {
    return LDPListing(
        address = address?.let {
            // A missing address gives a null LDPAddress instead of one filled with empty strings.
            // Note that stateAcronym feeds stateAbbreviation.
            LDPAddress(
                city = it.city.orEmpty(),
                complement = it.complement.orEmpty(),
                country = it.country.orEmpty(),
                district = it.district.orEmpty(),
                geoJson = it.geoJson.orEmpty(),
                level = it.level.orEmpty(),
                locationId = it.locationId.orEmpty(),
                name = it.name.orEmpty(),
                neighborhood = it.neighborhood.orEmpty(),
                point = it.point?.let { point ->
                    LDPPoint(
                        lat = point.lat,
                        lon = point.lon,
                        source = point.source,
                    )
                },
                precision = it.precision.orEmpty(),
                source = it.source.orEmpty(),
                state = it.state.orEmpty(),
                stateAbbreviation = it.stateAcronym.orEmpty(),
                street = it.street.orEmpty(),
                zipCode = it.zipCode.orEmpty(),
                zone = it.zone.orEmpty(),
                number = it.number,
                title = it.title.orEmpty(),
                subTitle = it.subTitle.orEmpty()
            )
        },
        advertiserId = advertiserId.orEmpty(),
        advertiserContact = LDPContact(
            chat = advertiserContact.chat.orEmpty(),
            emails = advertiserContact.emails.orEmpty(),
            phones = advertiserContact.phones.orEmpty()
        ),
        amenities = amenities?.map { item ->
            LDPAmenityItem(
                mustAppear = item.mustAppear,
                propertyAmenity = item.propertyAmenity,
                externalAmenity = item.externalAmenity,
                category = item.category,
                id = item.id
            ).apply {
                // Plural and singular are set after construction, because the constructor call
                // above does not take them.
                setPlural(item.plural)
                setSingular(item.singular)
            }
        },
        bathrooms = bathrooms.orEmpty(),
        bedrooms = bedrooms.orEmpty(),
        buildings = buildings,
        constructionStatus = constructionStatus.toGenericItemPair(),
        constructionStatusCalendar = constructionStatusCalendar.orEmpty().mapNotNull {
            // Calendar entries whose status findConstructionStatus does not recognise yield null
            // here and are dropped by mapNotNull. Three entries with one unknown status therefore
            // give a calendar of two.
            val constructionStatus = DeveloperConstructionStatusEnum
                .findConstructionStatus(it.constructionStatus)

            constructionStatus?.let { status ->
                DeveloperConstructionStatusCalendarItem(
                    constructionStatus = status,
                    date = it.date,
                )
            }
        },
        contractType = contractType.orEmpty(),
        createdAt = createdAt.orEmpty(),
        description = description.orEmpty(),
        displayAddressType = displayAddressType.orEmpty(),
        externalId = externalId.orEmpty(),
        id = id.orEmpty(),
        legacyId = legacyId.orEmpty(),
        floors = floors.orEmpty(),
        listingType = listingType.orEmpty(),
        parkingSpaces = parkingSpaces.orEmpty(),
        pricingInfos = pricingInfos.orEmpty().map {
            // Each pricing entry is copied one to one. Only businessType and the rental period are
            // defaulted to "", the price is passed through without parsing, and a missing
            // rentalInfo stays null.
            LDPPricingInfo(
                rentalInfo = it.rentalInfo?.let { rentalInfo ->
                    LDPRentalInfo(
                        period = rentalInfo.period.orEmpty(),
                        monthlyRentalTotalPrice = rentalInfo.monthlyRentalTotalPrice,
                        displayPeriod = rentalInfo.displayPeriod,
                        warranties = rentalInfo.warranties,
                    )
                },
                businessType = it.businessType.orEmpty(),
                yearlyIptu = it.yearlyIptu,
                monthlyCondoFee = it.monthlyCondoFee,
                price = it.price,
            )
        },
        propertyType = propertyType.orEmpty(),
        publicationType = publicationType.toGenericItemPair(),
        showPrice = showPrice,
        status = status.orEmpty(),
        suites = suites.orEmpty(),
        title = title.orEmpty(),
        totalAreas = totalAreas.orEmpty(),
        unitSubTypes = unitSubTypes.orEmpty(),
        unitTypes = unitTypes.orEmpty(),
        campaigns = campaigns.orEmpty().map {
            // Campaigns keep their order. Missing id, campaign, stamp and images become empty
            // values, while active is copied as is.
            LDPCampaign(
                id = it.id.orEmpty(),
                active = it.active,
                campaign = it.campaign.orEmpty(),
                stamp = it.stamp.orEmpty(),
                images = it.images.orEmpty(),
            )
        },
        campaignTrackIds = campaignTrackIds.orEmpty(),
        unitsOnTheFloor = unitsOnTheFloor,
        updatedAt = updatedAt,
        usableAreas = usableAreas.orEmpty(),
        usageTypes = usageTypes.orEmpty(),
        account = account.let {
            // The absolute listing URL is computed once, so each exception can say which listing
            // had the bad account.
            val listingUrl = link?.href.toAbsoluteUrl()

            // Only the first missing account field is reported
            if (it.name.isNullOrEmpty()) {
                // The checks run in the order name, id, config. A listing with an empty name and a
                // null id therefore reports only InvalidNameException. Reporting does not stop the
                // mapping: the LDPAccount below is still built, using empty strings for the
                // missing values.
                CommonUtils.reportThrowable(
                    InvalidNameException(
                        url = listingUrl
                    )
                )
            } else if (it.id.isNullOrEmpty()) {
                CommonUtils.reportThrowable(
                    InvalidIdException(
                        url = listingUrl
                    )
                )
            } else if (it.config.isNullOrEmpty()) {
                CommonUtils.reportThrowable(
                    InvalidConfigsException(
                        url = listingUrl
                    )
                )
            }

            // Emails and phones stay null when the account has none. They are rebuilt field by
            // field only when present.
            LDPAccount(
                createdDate = it.createdDate,
                emails = it.emails?.let { email ->
                    LDPEmails(
                        billing = email.billing,
                        primary = email.primary,
                        shipping = email.shipping
                    )
                },
                id = it.id.orEmpty(),
                name = it.name.orEmpty(),
                phones = it.phones?.let { phone ->
                    LDPPhones(
                        alternative = phone.alternative,
                        lead = phone.lead,
                        mobile = phone.mobile,
                        primary = phone.primary
                    )
                },
                showAddress = it.showAddress,
                logoUrl = it.logoUrl.orEmpty(),
                licenseNumber = it.licenseNumber,
                websiteUrl = it.websiteUrl,
                legacyVivarealId = it.legacyVivarealId,
                legacyZapId = it.legacyZapId,
                // Values that cannot be read as a boolean become false
                config = (it.config?.entries ?: emptyList()).associateTo(LinkedHashMap()) { (key, value) ->
                    key to try {
                        // toBooleanStrict accepts only "true" or "false", case-sensitive, and
                        // throws otherwise. So "TRUE", "1" or a null value (which prints as
                        // "null") all become false. For example, {a=true, b="yes"} becomes
                        // {a=true, b=false}, and the LinkedHashMap keeps the source entry order.
                        value.toString().toBooleanStrict()
                    } catch (e: Exception) {
                        false
                    }
                }
            )
        },
        link = link?.let {
            // A missing link stays null. Its parts are defaulted to "" only when the link exists.
            LDPLink(
                href = it.href.orEmpty(),
                name = it.name.orEmpty(),
                rel = it.rel.orEmpty()
            )
        },
        medias = medias.orEmpty().map {
            // Every media type is kept here. Filtering to images happens only later, in
            // LDPListing.toListingInfo.
            LDPMedia(
                status = it.status.orEmpty(),
                type = it.type.orEmpty(),
                url = it.url.orEmpty()
            )
        },
        deliveredAt = deliveredAt,
        whatsappNumber = whatsappNumber,
        stamps = stamps,
        ldpAccountStats = LDPAccountStats(totalCount = accountStats?.totalCount ?: 0),
        sourceId = sourceId,
        condominiumName = condominiumName,
        enhancedDevelopment = enhancedDevelopment,
        children = children?.map { it.toLdpListing() },
        propertyDevelopersName = propertyDevelopers?.name,
        unitFloor = unitFloor,
    )
}


/**
 * The first element is kept as is. From the GenericItem only singular and plural are copied into
 * the new LDPGenericItem.
 */
private fun <A> Pair<A, GenericItem>.toGenericItemPair(): Pair<A, LDPGenericItem> {
    return first to second.let {
        LDPGenericItem(
            singular = it.singular,
            plural = it.plural
        )
    }
}

/** The mappers above, called on their holder. */
object ListingMapper2 {
    /**
     * Each function only forwards to the extension of the same meaning, so its behaviour,
     * including null handling, is that of the extension.
     */
    fun isDevelopment(listing: Listing?): Boolean = listing.isDevelopment

    fun isFixedTop(listing: Listing): Boolean = listing.isFixedTop

    fun getPrimaryPhone(listing: Listing): String? = listing.getPrimaryPhone()

    fun toListingInfo(listing: Listing, businessType: String?): ListingInfo = listing.toListingInfo(businessType)

    /**
     * The name carries "FromInfo" because it converts a ListingInfo. No forwarding function is
     * given for the Listing overload.
     */
    fun toLeadListingFromInfo(info: ListingInfo, businessType: LeadBusinessType, value: Double): LeadListing =
        info.toLeadListing(businessType, value)
}
