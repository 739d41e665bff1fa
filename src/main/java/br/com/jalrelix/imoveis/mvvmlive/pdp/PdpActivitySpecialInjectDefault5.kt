/*
 * Resolves an Analytics2 from the Koin scope of the given ComponentCallbacks each time it is
 * invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import app.analytics2.Analytics2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault5(private val callbacks: ComponentCallbacks) :
    Function0<Analytics2> {
    /**
     * Both stay null, so the lookup uses the default, unqualified definition with no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): Analytics2 =
        callbacks.getKoinScope().get(Analytics2::class, qualifier, parameters)
}
