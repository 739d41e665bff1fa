package com.brimeria.analytics.data.network

import kotlinx.serialization.json.JsonBuilder

// Json builder flags used when building the Retrofit client
internal object JsonConfig : (JsonBuilder) -> Unit {
    /**
     * Applied in place to the passed builder; sets a, c and d on and b off.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            encodeDefaults = true
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }
}
