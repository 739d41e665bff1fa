/*
 * Wraps a string-to-string function as a reusable object that holds no state.
 */
package com.jalderex.analytics.ext

import kotlin.jvm.internal.Lambda

// Passes each amenity through unchanged.
internal class ToQuickFilterAmenitiesLambda : Lambda<String>(1),
    ((String) -> String) {

    override fun invoke(amenity: String): String = amenity

    internal companion object {
        /**
         * Stateless, so one instance serves every caller.
         */
        val INSTANCE = ToQuickFilterAmenitiesLambda()
    }
}
