/*
 * Runs push token registration and deletion in viewModelScope on the provider's io dispatcher, so
 * callers return at once and pending work is cancelled when the view model is cleared. Whether to
 * register at all is read from the local push notification store.
 */
package br.com.jalrelix.imoveis.service.firebase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.jalrelix.imoveis.service.common.CoroutineDispatcherProvider

import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import com.jalderex.core.domain.interactor.pushnotification.DeletePushNotificationTokenInteractor
import com.jalderex.core.domain.interactor.pushnotification.RegisterPushNotificationTokenInteractor

import kotlinx.coroutines.launch

class FirebaseTokenManagerViewModel(
    private val coroutineContextProvider: CoroutineDispatcherProvider,
    private val registerPushNotificationTokenInteractor: RegisterPushNotificationTokenInteractor,
    private val deletePushNotificationTokenInteractor: DeletePushNotificationTokenInteractor,
    private val pushNotificationLocalStore: PushNotificationLocalStore,
) : ViewModel() {

    fun shouldRegisterToken() = pushNotificationLocalStore.shouldRegisterToken()

    /**
     * Returns before the interactor runs; exceptions it throws are not caught here.
     */
    fun registerFirebaseToken(token: String) {
        viewModelScope.launch(coroutineContextProvider.io) {
            registerPushNotificationTokenInteractor.execute(token)
        }
    }

    /**
     * onComplete is invoked from the launched coroutine on the io dispatcher, not the caller's
     * thread, so UI work inside it must switch threads.
     */
    fun resetFirebaseToken(onComplete: () -> Unit) {
        viewModelScope.launch(coroutineContextProvider.io) {
            // onComplete runs whether or not the token could be deleted
            try {
                deletePushNotificationTokenInteractor.execute()
                onComplete()
            } catch (e: Exception) {
                onComplete()
            }
        }
    }
}
