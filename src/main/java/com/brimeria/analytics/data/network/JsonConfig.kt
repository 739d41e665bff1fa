package com.brimeria.analytics.data.network

import co.f_2

// Json builder flags used when building the Retrofit client
internal object JsonConfig : (f_2) -> Unit {
    /**
     * Applied in place to the passed builder; sets a, c and d on and b off.
     */
    override fun invoke(jsonBuilder: f_2) {
        jsonBuilder.apply {
            a = true
            c = true
            d = true
            b = false
        }
    }
}
