/*
 * Resolves an LGPDActionRunner from the Koin scope of the given ComponentCallbacks each time it is
 * invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault7(private val callbacks: ComponentCallbacks) :
    Function0<LGPDActionRunner> {
    /**
     * With both left null, Koin returns the default unqualified LGPDActionRunner definition and
     * passes no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): LGPDActionRunner =
        callbacks.getKoinScope().get(LGPDActionRunner::class, qualifier, parameters)
}
