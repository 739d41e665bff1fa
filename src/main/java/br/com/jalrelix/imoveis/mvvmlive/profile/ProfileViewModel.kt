package br.com.jalrelix.imoveis.mvvmlive.profile

import android.support.v4.media.session.f_2

import androidx.lifecycle.d1_2
import androidx.lifecycle.j0_2

import app.analytics2.Analytics2

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import br.com.jalrelix.imoveis.util.User

import com.jalderex.scheduler.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

class ProfileViewModel(
    val user: User,
    val remoteConfig: RemoteConfigProvider,
    val analytics: Analytics2,
    val firebaseTokenManager: FirebaseTokenManager
) : d1_2() {

    /**
     * userInfoState receives the loaded user; errorState receives true on any load failure.
     */
    val userInfoState = j0_2<Any>()
    val errorState = j0_2<Any>()

    val disposables = CompositeDisposable()

    val userEvent = SingleLiveEvent(1)
    val sessionEvent = SingleLiveEvent(1)

    /**
     * Each call adds another subscription; results arrive through postValue, so they may come from
     * any thread.
     */
    fun reloadUserInfo() {
        disposables.b(
            f_2.H(user.load())
                .subscribe(
                    { loadedUser ->
                        userInfoState.postValue(loadedUser)
                    },
                    { error ->
                        errorState.postValue(true)
                    }
                )
        )
    }

    /**
     * Disposing first stops pending loads from posting after the view model is cleared.
     */
    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
