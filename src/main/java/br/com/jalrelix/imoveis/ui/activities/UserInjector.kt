/*
 * Gets User from the Koin scope of the given component each time it is invoked, matching by type
 * because no qualifier or parameters are ever supplied.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.util.User
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UserInjector(private val callbacks: ComponentCallbacks) : () -> User {
    private val parameters: (() -> ParametersHolder)? = null
    private val qualifier: Qualifier? = null

    override operator fun invoke(): User {
        val scope = callbacks.getKoinScope()
        return scope.get<User>(
            qualifier,
            parameters,
        )
    }
}
