/*
 * Prepares the review screen's state. With skipToSuccess it only marks the status Success.
 * Otherwise it stores ids on the view model and reads the option lists as JSON from remote config.
 * It then fills the advertiser and listing blocks and, only after that, loads the review status.
 */
package com.brimeria.ldp.ui.review

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.google.gson.Gson
import com.brimeria.ldp.ReviewViewModel
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.review.LDPReviewOption
import com.brimeria.ldp.entity.review.LDPReviewOptionsResponse
import com.brimeria.ldp.ext.formatCurrency
import com.brimeria.ldp.ext.formatImageUrl
import com.brimeria.ldp.ext.getImageUrls
import kotlinx.coroutines.flow.update
import app.review.state.ReviewStatus
import app.resources3.StringResources

internal suspend fun reviewScreenLoad(
    skipToSuccess: Boolean,
    viewModel: ReviewViewModel,
    leadId: String,
    listing: LDPListing,
    isSale: Boolean,
    area: String,
) {
    if (skipToSuccess) {
        // This path sets no ids or block content and never calls loadReviewStatus.
        viewModel.state.update { it.copy(status = ReviewStatus.Success) }
    } else {
        viewModel.leadId = leadId
        // reviewId holds the advertiser id; reviewScreenCloseAction later sends leadId and
        // reviewId in its page-view event.
        viewModel.reviewId = listing.advertiserId
        viewModel.source = listing.id

        val remoteConfig = viewModel.useCase.remoteConfig as FirebaseRemoteConfigProvider

        // If parsing yields null, the !! throws and no state is written.
        val optionsResponse = remoteConfig.buildResult()
            .getString(RemoteConfigKeys.LDP_LIST_ATTENDANCE, "")
            .let { Gson().fromJson(it, LDPReviewOptionsResponse::class.java) }!!

        viewModel.state.update {
            // The listing card shows the prices of the business the review is about, in reais.
            val pricingInfo = listing.pricingInfos
                .firstOrNull { it.businessType == if (isSale) "SALE" else "RENTAL" }
            // Both option lists are mapped alike, from each entry's value and label with false as
            // the third argument.
            val options = optionsResponse.advertiser
                .map { LDPReviewOption(it.value, it.label, false) }

            // Address example: neighborhood "Centro", city "Campinas", state "SP" gives "Centro,
            // Campinas - SP". A null or blank part drops out with its separator, so a blank city
            // gives "Centro, SP". The logo is sized 200 by 200, and missing bedrooms become 0. A
            // price field is blank when formatCurrency yields null.
            it.copy(
                advertiserBlockState = it.advertiserBlockState.copy(
                    logoUrl = listing.account.logoUrl?.let { formatImageUrl(200, 200, it) } ?: "",
                    name = listing.account.name,
                    options = options,
                ),
                listingBlockState = it.listingBlockState.copy(
                    listingTypeLabel = if (isSale) StringResources.ldp_review_listing_type_sale else StringResources.ldp_review_listing_type_rental,
                    area = area,
                    numberOfBedrooms = listing.bedrooms.firstOrNull() ?: 0,
                    address = listing.address?.let { listOfNotNull(it.neighborhood, listOfNotNull(it.city, it.stateAbbreviation).filter { it.isBlank().not() }.joinToString(" - ")).filter { it.isBlank().not() }.joinToString(", ") } ?: "",
                    options = optionsResponse.listing
                        .map { LDPReviewOption(it.value, it.label, false) },
                    title = listing.title,
                    imageUrl = listing.getImageUrls().firstOrNull() ?: "",
                    price = pricingInfo?.price.formatCurrency() ?: "",
                    condoFee = pricingInfo?.monthlyCondoFee.formatCurrency() ?: "",
                    propertyTax = pricingInfo?.yearlyIptu.formatCurrency() ?: "",
                    amenities = listing.amenities.orEmpty().map { it.getSingular() },
                ),
            )
        }

        viewModel.loadReviewStatus()
    }
}
