package br.com.jalrelix.imoveis.remoteconfig

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// callback is the repository when used by subscribe, and the failure callback when used as a listener
class RemoteConfigFetchTrigger(val callback: Any) : OnFailureListener, SingleOnSubscribe<RemoteConfigSnapshot> {

    /**
     * callback must be the repository here, otherwise the cast throws ClassCastException.
     */
    override fun subscribe(emitter: SingleEmitter<RemoteConfigSnapshot>) {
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
