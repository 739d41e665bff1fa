/*
 * Returns the LoadFilterParamsInteractor held by the Koin scope of the given component, resolved
 * anew on each invocation.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoadFilterParamsInteractorInjector(private val callbacks: ComponentCallbacks) : () -> LoadFilterParamsInteractor {
    /**
     * Never set, like qualifier, so get matches the definition by type alone with no injected
     * parameters.
     */
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): LoadFilterParamsInteractor {
        val scope = callbacks.getKoinScope()
        return scope.get<LoadFilterParamsInteractor>(
            qualifier,
            parameters,
        )
    }
}
