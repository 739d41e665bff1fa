/*
 * Resolves Analytics2 from the Koin scope of the given component each time it is invoked, so it
 * can serve as a () -> Analytics2 producer; the lookup is by type alone.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import app.analytics2.Analytics2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class Analytics2Injector(private val callbacks: ComponentCallbacks) : () -> Analytics2 {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): Analytics2 {
        val scope = callbacks.getKoinScope()
        return scope.get<Analytics2>(
            qualifier,
            parameters,
        )
    }
}
