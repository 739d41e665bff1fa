/*
 * Keeps the profile screen's LiveData and events, and reloads the user. reloadUserInfo subscribes
 * to user.load() through applyIoMainSchedulers and passes success and failure to two helper
 * objects built with this view model. Each subscription goes into disposables, which onCleared
 * disposes.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.analytics2.Analytics2

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import br.com.jalrelix.imoveis.util.User

import com.jalderex.scheduler.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import rx.applyIoMainSchedulers

class ProfileViewModel(
    val user: User,
    val remoteConfig: RemoteConfigProvider,
    val analytics: Analytics2,
    val firebaseTokenManager: FirebaseTokenManager
) : ViewModel() {

    /**
     * errorState receives the user once it is loaded; backgroundScheduler receives a load failure,
     * or null after logout.
     */
    val userInfoState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()

    /**
     * Holds every reload subscription until onCleared.
     */
    val disposables = CompositeDisposable()

    val backgroundScheduler = MutableLiveData<Throwable?>()
    val userEvent = SingleLiveEvent<List<UserOptions>>(1)
    val sessionEvent = SingleLiveEvent<Boolean>(1)

    /**
     * ProfileResultAdapter calls this after an OK activity result. Each call adds a new
     * subscription and leaves earlier ones running.
     */
    fun reloadUserInfo() {
        disposables.add(
            user.load().applyIoMainSchedulers()
                .subscribe(
                    { ProfileViewModelReloadUserInfo1(this).invoke(it) },
                    { ProfileViewModelReloadUserInfo2(this).invoke(it) }
                )
        )
    }

    public override fun onCleared() {
        // Cancels all pending loads. In RxJava, anything added to a CompositeDisposable after this
        // point is disposed at once.
        disposables.dispose()
        super.onCleared()
    }
}
