/*
 * Base for view models whose UI state sits in one LiveData seeded with initialState, and whose Rx
 * subscriptions are gathered in one CompositeDisposable that is disposed when the ViewModel is
 * cleared; onCleared is final, so subclasses cannot skip that step.
 */
package br.com.jalrelix.imoveis.base.account.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import errors.ErrorModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<StateValue>(val initialState: StateValue?) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val state: MutableLiveData<StateValue> by lazy {
        MutableLiveData<StateValue>().apply { value = initialState }
    }

    fun createErrorState(error: Throwable) =
        ErrorModel(error)

    fun addToDisposables(disposable: Disposable) {
        disposables.add(disposable)
    }

    final override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
