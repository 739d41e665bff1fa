/*
 * Exception whose message lists the listings that lack a lead ID.
 */
package com.brimeria.lead.exceptions

class MissingLeadIdException(
    listingIds: String
) : Exception("Missing Lead ID for listings: $listingIds") {
    override val message = "Missing Lead ID for listings: $listingIds"
}
