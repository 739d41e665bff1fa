/*
 * Supplies remote config values. putDefault answers from the cached values map when it has
 * entries; otherwise it signs in anonymously so that RemoteConfigFetchListener can fetch and
 * refill the map through copyValues.
 */
package br.com.jalrelix.imoveis.remoteconfig

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Executor

class FirebaseRemoteConfigRepository(val remoteConfig: FirebaseRemoteConfig, val auth: FirebaseAuth) : RemoteConfigBase() {

    val executor: Executor

    init {
        // Task listeners registered with this executor run on the main thread.
        executor = TaskExecutors.MAIN_THREAD
    }

    override fun putDefault(
        onSuccess: (RemoteConfigSnapshot) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val isEmpty = values.isEmpty()
        if (!isEmpty) onSuccess(RemoteConfigSnapshot(values))
        // Sign-in happens only while the cache is empty.
        if (isEmpty) auth.signInAnonymously()
            .addOnSuccessListener(executor, RemoteConfigFetchListener(this, onSuccess, onFailure))
            .addOnFailureListener(executor, RemoteConfigFetchTrigger(onFailure))
    }

    fun copyValues(): LinkedHashMap<String, Any?> {
        val all = remoteConfig.all
        // Every value is stored as its string form, keeping the key order of remoteConfig.all.
        return all.mapValuesTo(LinkedHashMap<String, Any?>(all.size)) { (_, value) ->
            value.asString()
        }
    }
}
