package app.result2

internal data class SuccessResult(val contactedListings: List<*>?) : ResultState() {
    /**
     * The printed label contactedListingList differs from the property name.
     */
    override fun toString(): String = "Success(contactedListingList=$contactedListings)"
}
