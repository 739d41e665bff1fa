/*
 * Resolves a ComposableResourceProvider from the Koin scope of the given ComponentCallbacks each
 * time it is invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import resourceprovider.ComposableResourceProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault9(private val callbacks: ComponentCallbacks) :
    Function0<ComposableResourceProvider> {
    /**
     * With both left null, Koin returns the default unqualified ComposableResourceProvider
     * definition and passes no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): ComposableResourceProvider =
        callbacks.getKoinScope().get(ComposableResourceProvider::class, qualifier, parameters)
}
