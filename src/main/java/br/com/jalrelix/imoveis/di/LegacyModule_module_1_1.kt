/*
 * Koin definition body that builds UserPreferences from the Android Application registered with
 * Koin; Koin calls invoke with the resolving scope and the injection parameters, which this body
 * does not read.
 */
package br.com.jalrelix.imoveis.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.prefs.UserPreferences

internal object LegacyModule_module_1_1 : Lambda<UserPreferences>(2),
    Function2<Scope, ParametersHolder, UserPreferences> {
    final override fun invoke(scope: Scope, it: ParametersHolder): UserPreferences =
        UserPreferences(
            scope.androidApplication()
        )
}
