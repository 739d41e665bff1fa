/*
 * Resolves an AdvertiserEvaluationViewModel from the Koin scope of the given ComponentCallbacks
 * each time it is invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import com.jalrelix.imoveis.ldp.ui.AdvertiserEvaluationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault8(private val callbacks: ComponentCallbacks) :
    Function0<AdvertiserEvaluationViewModel> {
    /**
     * With both left null, Koin returns the default unqualified AdvertiserEvaluationViewModel
     * definition and passes no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): AdvertiserEvaluationViewModel =
        callbacks.getKoinScope().get(AdvertiserEvaluationViewModel::class, qualifier, parameters)
}
