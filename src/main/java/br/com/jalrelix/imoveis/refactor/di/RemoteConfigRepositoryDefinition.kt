/*
 * Creates the remote config repository for Koin from the default Firebase remote config and auth
 * instances, without using the Koin scope.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.remoteconfig.FirebaseRemoteConfigRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RemoteConfigRepositoryDefinition : Function2<Scope, ParametersHolder, FirebaseRemoteConfigRepository> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FirebaseRemoteConfigRepository {
        // Both getInstance calls use the default Firebase app, which must already be initialized.
        // As a single, this runs once, on the first RemoteConfigBase lookup.
        return FirebaseRemoteConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseAuth.getInstance())
    }

    companion object {
        val INSTANCE = RemoteConfigRepositoryDefinition()
    }
}
