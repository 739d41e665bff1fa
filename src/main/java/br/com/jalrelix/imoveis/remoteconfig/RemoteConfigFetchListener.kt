/*
 * Runs the fetch after anonymous sign-in. onSuccess sets a 12-hour minimum fetch interval and the
 * XML defaults, then calls fetchAndActivate. The fetch result goes to a fresh instance of this
 * class, whose onComplete either forwards the task's exception or copies the activated values into
 * the repository's shared map and reports them.
 */
package br.com.jalrelix.imoveis.remoteconfig

import br.com.jalrelix.imoveis.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigFetchListener(
    val repository: FirebaseRemoteConfigRepository,
    val onSuccess: (RemoteConfigSnapshot) -> Unit,
    val onFailure: (Exception) -> Unit
) : OnSuccessListener<AuthResult>, OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val error = task.exception
        if (error != null) onFailure(error)
        if (error == null) {
            val values = repository.values
            // Clearing first drops keys that the new values no longer contain.
            values.clear()
            values.putAll(repository.copyValues())
            // The snapshot keeps a reference to this same map, so a later refill also changes
            // snapshots handed out earlier.
            onSuccess(RemoteConfigSnapshot(values))
        }
    }

    override fun onSuccess(result: AuthResult) {
        val builder = FirebaseRemoteConfigSettings.Builder()
        // minimum fetch interval: 12 hours
        builder.setMinimumFetchIntervalInSeconds(43200L)
        val settings = builder.build()
        val remoteConfig = repository.remoteConfig
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default_values)
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            repository.executor,
            RemoteConfigFetchListener(repository, onSuccess, onFailure)
        )
    }

}
