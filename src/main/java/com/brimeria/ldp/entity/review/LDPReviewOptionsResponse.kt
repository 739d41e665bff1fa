package com.brimeria.ldp.entity.review

/**
 * Represents the review options response.
 *
 * @param advertiser List of advertiser review options
 * @param listing List of listing review options
 */
data class LDPReviewOptionsResponse(
    val advertiser: List<LDPReviewOptionItem>,
    val listing: List<LDPReviewOptionItem>
)
