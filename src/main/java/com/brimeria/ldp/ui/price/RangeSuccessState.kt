/*
 * Holds a listing's current, min and max prices as one AveragePriceState with value equality:
 * equals and hashCode use the same four fields, and toString prints them under the label Success.
 */
package com.brimeria.ldp.ui.price

class RangeSuccessState(
    val listingId: String,
    val current: Float,
    val min: Float,
    val max: Float
) : AveragePriceState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RangeSuccessState) {
            return false
        }
        if (listingId != other.listingId) {
            return false
        }
        // Float.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below, so equal states always hash alike.
        if (current.compareTo(other.current) != 0) {
            return false
        }
        if (min.compareTo(other.min) != 0) {
            return false
        }
        return max.compareTo(other.max) == 0
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = result * 31 + current.hashCode()
        result = result * 31 + min.hashCode()
        result = result * 31 + max.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(listingId=$listingId, current=$current, min=$min, max=$max)"
    }
}
