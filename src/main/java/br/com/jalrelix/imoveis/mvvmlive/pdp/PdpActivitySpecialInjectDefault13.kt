/*
 * Resolves a CompositeNotificationHandler from the Koin scope of the given ComponentCallbacks each
 * time it is invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import notifications.composite.CompositeNotificationHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault13(private val callbacks: ComponentCallbacks) :
    Function0<CompositeNotificationHandler> {
    /**
     * Both stay null, so the lookup uses the default, unqualified definition and passes no
     * parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): CompositeNotificationHandler =
        callbacks.getKoinScope().get(CompositeNotificationHandler::class, qualifier, parameters)
}
