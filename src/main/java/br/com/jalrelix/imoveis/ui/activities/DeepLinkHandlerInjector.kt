/*
 * Supplies a DeepLinkHandler by asking the Koin scope of the given component on each call; with no
 * qualifier and no parameters, the definition is found by type, and a missing one throws.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import app.navigation.events.DeepLinkHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeepLinkHandlerInjector(private val callbacks: ComponentCallbacks) : () -> DeepLinkHandler {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): DeepLinkHandler {
        val scope = callbacks.getKoinScope()
        return scope.get<DeepLinkHandler>(
            qualifier,
            parameters,
        )
    }
}
