/*
 * Builds a PushNotificationLocalStore on top of the scope's SharedPreferences and ignores the
 * injection parameters. A missing SharedPreferences definition makes Koin throw when this runs.
 */
package com.jalderex.core.di

import android.content.SharedPreferences
import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushNotificationLocalStoreFactory : Function2<Scope, ParametersHolder, PushNotificationLocalStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationLocalStore {
        return PushNotificationLocalStore(sharedPreferences = scope.get(SharedPreferences::class))
    }
}
