package br.com.jalrelix.imoveis.remoteconfig

import com.google.android.gms.tasks.OnFailureListener
import reactive.ResultEmitter

// callback is the repository when used by fetch, and the failure callback when used as a listener
class RemoteConfigFetchTrigger(val callback: Any) : OnFailureListener {

    /**
     * callback must be the repository here, otherwise the cast throws ClassCastException.
     */
    fun fetch(emitter: ResultEmitter<RemoteConfigSnapshot>) {
        (callback as FirebaseRemoteConfigRepository).putDefault(
            onSuccess = { emitter.onSuccess(it) },
            onFailure = { emitter.onError(it) }
        )
    }

    /**
     * Only the Function1 type is checked at the cast. A wrong parameter type fails when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        (callback as (Exception) -> Unit).invoke(e)
    }

}
