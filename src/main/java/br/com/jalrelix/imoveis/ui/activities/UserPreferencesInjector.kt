/*
 * Serves UserPreferences by resolving it, by type and without parameters, from the given
 * component's Koin scope on every call; get throws if it is not declared.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import user.prefs.UserPreferences

class UserPreferencesInjector(private val callbacks: ComponentCallbacks) : () -> UserPreferences {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): UserPreferences {
        val scope = callbacks.getKoinScope()
        return scope.get<UserPreferences>(
            qualifier,
            parameters,
        )
    }
}
