/*
 * Specialises FilterParams for location suggestions. Its builder stores a non-null business in
 * both outputMap and the business field, and businessType reads it back from outputMap. Parcelling
 * writes only a single int, and reading it back returns a fresh instance, so no filter values
 * survive a round trip.
 */
package com.jalderex.core.domain.entity.filters

import android.os.Parcel
import android.os.Parcelable
import com.jalderex.core.domain.ext.putNotNullOrEmpty

class LocationSuggestionParams : FilterParams() {

    class Builder : FilterParams.Builder() {
        init {
            filterParams = LocationSuggestionParams()
        }

        override fun withBusiness(business: String?): FilterParams.Builder {
            business?.let {
                filterParams.outputMap.putNotNullOrEmpty("businessType", business)
                filterParams.business = business
            } ?: run {
                // A null business is handed to the parent builder unchanged.
                super.withBusiness(business)
            }
            return this
        }
    }

    override val businessType: String?
        get() = outputMap["businessType"]

    class Creator : Parcelable.Creator<LocationSuggestionParams> {
        override fun createFromParcel(source: Parcel): LocationSuggestionParams {
            // Reads back the int written by writeToParcel so the parcel's position stays
            // consistent.
            source.readInt()
            return LocationSuggestionParams()
        }

        override fun newArray(size: Int): Array<LocationSuggestionParams?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationSuggestionParams> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
