/*
 * Resolves an AnalyticsTracking from the Koin scope of the given ComponentCallbacks each time it
 * is invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault4(private val callbacks: ComponentCallbacks) :
    Function0<AnalyticsTracking> {
    /**
     * With both left null, Koin returns the default unqualified AnalyticsTracking definition and
     * passes no parameters to it.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): AnalyticsTracking =
        callbacks.getKoinScope().get(AnalyticsTracking::class, qualifier, parameters)
}
