package br.com.jalrelix.imoveis.remoteconfig.provider

import br.com.jalrelix.imoveis.remoteconfig.R
import br.com.jalrelix.imoveis.remoteconfig.extensions.awaitCatching
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await
import remoteconfig.RemoteConfigValues

/**
 * A remote configuration provider implementation for Firebase Remote Config.
 *
 * @param remoteConfig The `FirebaseRemoteConfig` instance.
 * @param firebaseAuth The `FirebaseAuth` instance.
 * @param debug Indicates whether debug mode is enabled.
 */
internal class FirebaseRemoteConfigProvider(
    private val remoteConfig: FirebaseRemoteConfig,
    private val firebaseAuth: FirebaseAuth,
    private val debug: Boolean,
) : RemoteConfigProvider {

    /**
     * Filled only after a successful fetch and activate; once non-empty, fetchData returns it
     * without signing in or fetching.
     */
    private val cachedValues = LinkedHashMap<String, String>()

    /**
     * Returns the values currently held by Firebase Remote Config.
     */
    override fun buildResult(): RemoteConfigValues {
        // Reads live values, not cachedValues, so it does not depend on fetchData having run.
        return RemoteConfigValues(LinkedHashMap(readAllValues()))
    }

    /**
     * Applies the fetch settings to Firebase Remote Config and sets up default values.
     */
    private suspend fun configureFirebaseRemoteConfig() {
        // 60 * 60 * 12 = 43,200 seconds; debug uses 0 so every fetch reaches the server.
        val secondsInTwelveHours = 60 * 60 * 12L
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(if (debug) 0L else secondsInTwelveHours)
            .build()

        // Uses await, not awaitCatching, so a failure here throws out of fetchData instead of
        // returning null.
        remoteConfig.setConfigSettingsAsync(configSettings).await()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default_values).await()
    }

    /**
     * Fetches data from Firebase Remote Config.
     *
     * @return A `RemoteConfigValues` object containing the fetched values, or null if signing in or fetching fails.
     */
    override suspend fun fetchData(): RemoteConfigValues? {
        if (cachedValues.isNotEmpty()) {
            return RemoteConfigValues(cachedValues)
        }

        // Sign-in failure returns null before any settings are applied.
        firebaseAuth.signInAnonymously().awaitCatching() ?: return null

        configureFirebaseRemoteConfig()

        // The cache changes only when fetchAndActivate succeeds; a false result still counts as
        // success.
        remoteConfig.fetchAndActivate().awaitCatching {
            cachedValues.clear()
            cachedValues.putAll(readAllValues())
        } ?: return null

        return RemoteConfigValues(cachedValues)
    }

    private fun readAllValues(): Map<String, String> {
        return remoteConfig.all.mapValues { it.value.asString() }
    }
}
