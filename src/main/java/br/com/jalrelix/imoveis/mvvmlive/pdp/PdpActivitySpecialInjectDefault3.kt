/*
 * Resolves a UserPreferences from the Koin scope of the given ComponentCallbacks each time it is
 * invoked.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import user.prefs.UserPreferences

class PdpActivitySpecialInjectDefault3(private val callbacks: ComponentCallbacks) :
    Function0<UserPreferences> {
    /**
     * With both left null, Koin returns the default unqualified UserPreferences definition and
     * passes no parameters.
     */
    val qualifier: Qualifier? = null
    val parameters: (ParametersDefinition)? = null

    override fun invoke(): UserPreferences =
        callbacks.getKoinScope().get(UserPreferences::class, qualifier, parameters)
}
