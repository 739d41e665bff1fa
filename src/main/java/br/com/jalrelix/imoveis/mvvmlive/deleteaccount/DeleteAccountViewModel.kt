/*
 * Holds account deletion state as LiveData. The state starts from a persisted flag and moves
 * through loading to success or failure when deletion runs. The work runs on the provider's IO
 * context, so updates use postValue. The flag is written only after the interactor returns without
 * throwing.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import com.jalderex.core.domain.interactor.deleteaccount.DeleteAccountInteractor
import kotlinx.coroutines.launch
import user.prefs.UserPreferences

class DeleteAccountViewModel(
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val contextProvider: CoroutineContextProvider,
    private val systemPreferencesUtil: UserPreferences
) : ViewModel() {

    /**
     * The initial loading value is replaced in init before any observer can read it.
     */
    internal val mutableState: MutableLiveData<DeleteAccountStatus> =
        MutableLiveData(DeleteAccountStatus.loading)
    val state: LiveData<DeleteAccountStatus> = mutableState

    init {
        // The deletion flag persists across launches, so a reopened screen starts in success
        // instead of idle, until the next user's profile loads (User clears it).
        if (systemPreferencesUtil.prefs.getBoolean("is_account_deleted", false)) {
            mutableState.value =
                DeleteAccountStatus.success
        } else {
            mutableState.value =
                DeleteAccountStatus.idle
        }
    }

    fun deleteAccount() {
        // Off the main thread, setting value directly would throw, which is why every update below
        // is posted.
        viewModelScope.launch(contextProvider.ioContext) {
            try {
                mutableState.postValue(DeleteAccountStatus.loading)

                // If this throws, the flag stays unset, so calling deleteAccount again starts over
                // from loading.
                deleteAccountInteractor.execute()
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // true for the next init.
                systemPreferencesUtil.prefs.edit()
                    .putBoolean("is_account_deleted", true)
                    .apply()

                mutableState.postValue(DeleteAccountStatus.success)
            } catch (throwable: Throwable) {
                // Any throwable maps to failure, including the cancellation when viewModelScope is
                // cleared.
                mutableState.postValue(DeleteAccountStatus.failure)
            }
        }
    }

}
