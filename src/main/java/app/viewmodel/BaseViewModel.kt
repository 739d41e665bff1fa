/*
 * Base ViewModel that keeps a coroutine context provider and a single LiveData of Any? for
 * subclasses to post to.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.jalderex.filter.CoroutineContextProvider

abstract class BaseViewModel(
    val contextProvider: CoroutineContextProvider
) : ViewModel() {

    val liveData = MutableLiveData<Any?>()
}
