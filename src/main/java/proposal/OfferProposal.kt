/*
 * Holds an offered value with the tenant's requests text.
 */
package proposal

data class OfferProposal(
    val value: Double,
    val requests: String
)
