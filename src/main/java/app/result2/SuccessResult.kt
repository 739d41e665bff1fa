/*
 * Success ResultState wrapping any payload T, printed as Success(contactedListingList=...).
 */
package app.result2

internal data class SuccessResult<T>(val contactedListings: T) : ResultState<T>() {
    override fun toString(): String = "Success(contactedListingList=$contactedListings)"
}
