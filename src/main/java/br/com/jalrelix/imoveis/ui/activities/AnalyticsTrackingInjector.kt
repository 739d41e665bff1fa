/*
 * Looks up AnalyticsTracking in the Koin scope of the given component on every invocation and
 * returns it, acting as a () -> AnalyticsTracking producer.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsTrackingInjector(private val callbacks: ComponentCallbacks) : () -> AnalyticsTracking {
    /**
     * Always null, as is qualifier, so Koin picks the definition by type, and get throws if none
     * is declared.
     */
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): AnalyticsTracking {
        val scope = callbacks.getKoinScope()
        return scope.get<AnalyticsTracking>(
            qualifier,
            parameters,
        )
    }
}
