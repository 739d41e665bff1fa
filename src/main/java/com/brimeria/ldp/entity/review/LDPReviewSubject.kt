package com.brimeria.ldp.entity.review

/**
 * What a review rates: the advertiser or the listing.
 */
enum class LDPReviewSubject {
    ADVERTISER,
    LISTING
}
