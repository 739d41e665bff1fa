/*
 * Provides a RemoteConfigProvider on demand by querying the Koin scope tied to the given
 * component. The lookup uses no qualifier and no parameters, so an undeclared type makes get
 * throw.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteConfigProviderInjector(private val callbacks: ComponentCallbacks) : () -> RemoteConfigProvider {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): RemoteConfigProvider {
        val scope = callbacks.getKoinScope()
        return scope.get<RemoteConfigProvider>(
            qualifier,
            parameters,
        )
    }
}
