/*
 * Resolves a ListingAnalytics from the Koin scope of the given ComponentCallbacks on every
 * invocation.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import analytics.ListingAnalytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault12(private val callbacks: ComponentCallbacks) :
    Function0<ListingAnalytics> {
    /**
     * With both left null, Koin returns the default unqualified ListingAnalytics definition and
     * passes no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): ListingAnalytics =
        callbacks.getKoinScope().get(ListingAnalytics::class, qualifier, parameters)
}
