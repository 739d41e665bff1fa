package br.com.jalrelix.imoveis.remoteconfig.di

import app.filters.SharedHelper
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The `RemoteConfigModule` object is responsible for providing the necessary dependencies
 * to obtain remote configuration values using Firebase Remote Config. It provides the
 * `RemoteConfigProvider`.
 */

object RemoteConfigModule {

    /**
     * Creates a Koin module that provides a `RemoteConfigProvider`.
     *
     * @param sharedHelper The shared helper implementation.
     * @param firebaseAuth The `FirebaseAuth` instance.
     * @param firebaseRemoteConfig The `FirebaseRemoteConfig` instance.
     * @return A Koin module with the `RemoteConfigProvider`.
     */
    fun createModule(
        sharedHelper: SharedHelper,
        firebaseAuth: FirebaseAuth,
        firebaseRemoteConfig: FirebaseRemoteConfig,
    ): Module {
        // Resolved here but not used further
        val mainThreadExecutor: Executor = TaskExecutors.MAIN_THREAD
        // Koin builds one shared provider on first lookup, so every injection point sees the same
        // cached values.
        return module {
            single<RemoteConfigProvider> {
                // Needs a Boolean registered under the IS_DEBUG_MODE qualifier; without it, that
                // first lookup fails.
                FirebaseRemoteConfigProvider(
                    firebaseRemoteConfig,
                    firebaseAuth,
                    get(named("IS_DEBUG_MODE")),
                )
            }
        }
    }
}
