/*
 * Resolves a ResourceProvider from the Koin scope of the given ComponentCallbacks on every
 * invocation.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import resources.ResourceProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault10(private val callbacks: ComponentCallbacks) :
    Function0<ResourceProvider> {
    /**
     * With both left null, Koin returns the default unqualified ResourceProvider definition and
     * passes no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): ResourceProvider =
        callbacks.getKoinScope().get(ResourceProvider::class, qualifier, parameters)
}
