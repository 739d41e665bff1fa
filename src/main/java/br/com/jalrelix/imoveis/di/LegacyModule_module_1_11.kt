/*
 * Assembles a UserInfo2 from the stored user id and the current UUID, taking both from other
 * bindings in the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.UUIDVendingMachine
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.prefs.UserPreferences
import userinfo.UserInfo2

internal object LegacyModule_module_1_11 : Lambda<UserInfo2>(2), Function2<Scope, ParametersHolder, UserInfo2> {
    final override fun invoke(scope: Scope, it: ParametersHolder): UserInfo2 {
        val uuidVendingMachine = scope.get<UUIDVendingMachine>(null, null)
        // The id is read from the "user_id" preference with "" as the default, and the elvis also
        // turns a null result into "", so UserInfo2 never gets a null id; when no id is stored it
        // gets "".
        return UserInfo2(
            scope.get<UserPreferences>(null, null).prefs.getString(
                    "user_id", ""
            ) ?: "",
            uuidVendingMachine.getCurrentUUID()
        )
    }
}
