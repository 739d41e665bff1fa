/*
 * Gathers string key-value parameters through a nested builder: each with* method writes one fixed
 * key into the options' private map, and build hands back the same instance the builder has been
 * filling. Callers then read the entries through parameters, which exposes that map as read-only.
 */
package com.jalderex.core.domain.entity.recommendations

import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.ext.putNotNullOrEmpty

class RecommendationOptions private constructor() {
    private val mapParameters = mutableMapOf<String, String>()

    /**
     * Returns the backing map itself rather than a copy, so later builder changes stay visible
     * here.
     */
    val parameters: Map<String, String>
        get() = mapParameters

    class Builder {
        private val options: RecommendationOptions

        constructor() {
            options = RecommendationOptions()
        }

        /**
         * Fills a fresh instance with another options' entries, so calls on this builder never
         * alter the source.
         */
        constructor(newOptions: RecommendationOptions) {
            this.options = RecommendationOptions()
            options.mapParameters.clear()
            options.mapParameters.putAll(newOptions.parameters)
        }

        /**
         * Uppercases the client's portal source, so web becomes WEB; the Portal overload below
         * writes the same key.
         */
        fun withPortal(client: Client) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "portal",
                value = client.portal.source.uppercase()
            )
        }

        fun withPortal(portal: Portal) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "portal",
                value = portal.source.uppercase()
            )
        }

        /**
         * Returns the builder's own instance, so further with* calls on this builder also change
         * the result.
         */
        fun build(): RecommendationOptions {
            return options
        }

        fun withIdentifier(identifier: String) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "user",
                value = identifier
            )
        }

        fun withListing(listingId: String) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "listing",
                value = listingId
            )
        }

        /**
         * Joins latitude and longitude with a comma, so 1.5 and -2.5 give 1.5,-2.5.
         */
        fun withLocation(latLng: Point) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "location",
                value = "${latLng.lat},${latLng.lon}"
            )
        }

        fun withQuantity(quantity: Int) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "quantity",
                value = quantity.toString()
            )
        }

        fun withSlots(slots: Int) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "slots",
                value = slots.toString()
            )
        }

        fun withSource(source: String) = apply {
            options.mapParameters.putNotNullOrEmpty(
                key = "source",
                value = source
            )
        }
    }
}
