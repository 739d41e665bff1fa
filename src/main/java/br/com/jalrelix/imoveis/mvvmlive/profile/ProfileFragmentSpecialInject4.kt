/*
 * Resolves the User from the component's Koin scope on each invocation, using the stored optional
 * qualifier and parameters.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.util.User
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily resolves the user from Koin */
class ProfileFragmentSpecialInject4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<User> {
    /**
     * The result is whatever Koin's User definition supplies, because this class adds no caching.
     */
    override operator fun invoke(): User = callbacks.getKoinScope()
        .get(
            User::class,
            qualifier,
            parameters
        )
}
