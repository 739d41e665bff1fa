/*
 * Builds a UserHolder around the scope's User instance, so the holder shares that object whenever
 * User is registered as a single.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.User
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.UserHolder

internal object LegacyModule_module_1_15 : Lambda<UserHolder>(2), Function2<Scope, ParametersHolder, UserHolder> {
    final override fun invoke(scope: Scope, it: ParametersHolder): UserHolder = UserHolder(
        scope.get<User>(null, null)
    )
}
