/*
 * Maps a contacted-listing response to a Listing, filling only the fields the response carries and
 * using empty strings, empty lists, zeros, nulls or default pairs for the rest.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.data.datasource.cloud.entity.ListingListContactedResponse
import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Contact
import com.jalderex.core.domain.entity.listing.Listing

fun ListingListContactedResponse.toListing(glossary: Glossary): Listing {
    // The arguments are positional, so their order must follow the Listing constructor exactly.
    // Prices are resolved through the glossary, media with an empty URL are dropped, and the phone
    // falls back to an empty value when the account has no primary phone.
    return Listing(
        listing.address,
        account.id,
        Contact("", emptyList(), emptyList()),
        null,
        listing.bathrooms.orEmpty(),
        listing.bedrooms.orEmpty(),
        0,
        Pair("", GenericItem()),
        "",
        "",
        "",
        "",
        "",
        listing.id,
        "",
        emptyList(),
        null,
        listing.listingType ?: "",
        listing.parkingSpaces.orEmpty(),
        listing.pricingInfos.map { pricePeriodWithGlossary(it, glossary) },
        "",
        Pair("", GenericItem()),
        true,
        "",
        emptyList(),
        listing.title.orEmpty(),
        listing.totalAreas.orEmpty(),
        emptyList(),
        listing.unitTypes.orEmpty(),
        emptyList(),
        emptyList(),
        0,
        null,
        null,
        listing.usableAreas.orEmpty(),
        emptyList(),
        account,
        null,
        medias.filter { it.url.isNotEmpty() },
        null,
        (account.phones?.primary).orEmpty(),
        0,
        sourceId = null,
        refListingId = null,
        stamps = null,
        accountStats = null,
        condominiumName = null,
        children = null,
        constructionStatusCalendar = null
    )
}
