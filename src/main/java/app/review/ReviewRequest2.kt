/*
 * Holds one review submission: the advertiser, lead and listing IDs, an availability flag, and
 * separate ratings, chosen options and optional comments for the advertiser and for the listing.
 */
package app.review

data class ReviewRequest2(
    val advertiserId: String,
    val leadId: String,
    val listingId: String,
    val advertiserRate: Int,
    val advertiserOptions: List<Option>,
    val availability: Boolean,
    val advertiserComment: String?,
    val listingRate: Int,
    val listingOptions: List<Option>,
    val listingComment: String?,
) {
    /**
     * The label printed is LDPReviewRequest, not the class name.
     */
    override fun toString(): String =
        "LDPReviewRequest(advertiserId=$advertiserId, leadId=$leadId, listingId=$listingId, " +
            "advertiserRate=$advertiserRate, advertiserOptions=$advertiserOptions, availability=$availability, " +
            "advertiserComment=$advertiserComment, listingRate=$listingRate, listingOptions=$listingOptions, " +
            "listingComment=$listingComment)"
}
