/*
 * Resolves a User from the Koin scope of the given ComponentCallbacks each time it is invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.util.User
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PdpActivitySpecialInjectDefault1(private val callbacks: ComponentCallbacks) :
    Function0<User> {
    /**
     * Both stay null, so the lookup uses the default, unqualified definition with no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): User = callbacks.getKoinScope().get(User::class, qualifier, parameters)
}
