/*
 * Resolves a RemoteConfigProvider from the Koin scope of the given ComponentCallbacks each time it
 * is invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault6(private val callbacks: ComponentCallbacks) :
    Function0<RemoteConfigProvider> {
    /**
     * With both left null, Koin returns the default unqualified RemoteConfigProvider definition
     * and passes no parameters to it.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): RemoteConfigProvider =
        callbacks.getKoinScope().get(RemoteConfigProvider::class, qualifier, parameters)
}
