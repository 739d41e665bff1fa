/*
 * Fetches RemoteConfigBase from the Koin scope of the wrapped component whenever it is called.
 * Since qualifier and parameters stay null, resolution is purely by type.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteConfigInjector(private val callbacks: ComponentCallbacks) : () -> RemoteConfigBase {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): RemoteConfigBase {
        val scope = callbacks.getKoinScope()
        return scope.get<RemoteConfigBase>(
            qualifier,
            parameters,
        )
    }
}
