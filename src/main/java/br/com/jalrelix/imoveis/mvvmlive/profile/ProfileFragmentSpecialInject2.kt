/*
 * Fetches UserPreferences from the given component's Koin scope on every invocation, passing the
 * optional qualifier and parameters through.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import user.prefs.UserPreferences

/** Lazily resolves the user preferences from Koin */
class ProfileFragmentSpecialInject2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<UserPreferences> {
    /**
     * When both are left null, Koin uses the unqualified definition, and it throws when none
     * exists.
     */
    override operator fun invoke(): UserPreferences = callbacks.getKoinScope()
        .get(
            UserPreferences::class,
            qualifier,
            parameters
        )
}
