/*
 * Resolves a FormTracker from the Koin scope of the given ComponentCallbacks each time it is
 * invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import navigation.FormTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault11(private val callbacks: ComponentCallbacks) :
    Function0<FormTracker> {
    /**
     * Both stay null, so the lookup uses the default, unqualified definition with no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): FormTracker =
        callbacks.getKoinScope().get(FormTracker::class, qualifier, parameters)
}
