/*
 * Builds a NextListingLocalStore over the SharedPreferences resolved from the Koin scope. That
 * same preferences binding also feeds the account repository, push-notification store and
 * suggestion-clearing factories in this package.
 */
package com.jalderex.core.di

import android.content.SharedPreferences
import com.jalderex.core.data.datasource.local.nextlisting.NextListingLocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NextListingLocalStoreFactory : Function2<Scope, ParametersHolder, NextListingLocalStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NextListingLocalStore {
        return NextListingLocalStore(
            sharedPreferences = scope.get(SharedPreferences::class),
        )
    }
}
