/*
 * Hands out the ResultPageFragmentFactory registered in Koin, looked up through the given
 * component's scope at each call.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.resultpage.ResultPageFragmentFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ResultPageFragmentFactoryInjector(private val callbacks: ComponentCallbacks) : () -> ResultPageFragmentFactory {
    /**
     * Null here and in qualifier, so the factory is matched only by its type and built without
     * parameters.
     */
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): ResultPageFragmentFactory {
        val scope = callbacks.getKoinScope()
        return scope.get<ResultPageFragmentFactory>(
            qualifier,
            parameters,
        )
    }
}
