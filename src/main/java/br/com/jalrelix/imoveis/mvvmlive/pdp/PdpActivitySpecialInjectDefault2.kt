/*
 * Resolves a PdpViewModel from the Koin scope of the given ComponentCallbacks on every invocation.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault2(private val callbacks: ComponentCallbacks) :
    Function0<PdpViewModel> {
    /**
     * Both stay null, so the lookup uses the default, unqualified definition with no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): PdpViewModel =
        callbacks.getKoinScope().get(PdpViewModel::class, qualifier, parameters)
}
