/*
 * Lazily resolves ListingAnalytics from the Koin scope of thisInject, with no qualifier and no
 * parameters.
 */
package com.jalrelix.imoveis.ldp.ui

import analytics.ListingAnalytics
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ListingDetailPageActivitySpecialInlinedInjectDefault1(
    private val thisInject: ComponentCallbacks,
) : Lambda<ListingAnalytics>(0), Function0<ListingAnalytics> {

    /**
     * Null selects the default, unnamed definition.
     */
    private val qualifier: Qualifier? = null
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): ListingAnalytics {
        // Each call does a fresh lookup, and Koin throws if no matching definition is registered.
        return thisInject.getKoinScope().get(
            ListingAnalytics::class,
            qualifier,
            parameters
        )
    }
}
