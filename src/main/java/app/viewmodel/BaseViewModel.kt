package app.viewmodel

import androidx.lifecycle.d1_2
import androidx.lifecycle.j0_2
import com.jalderex.filter.CoroutineContextProvider

abstract class BaseViewModel(
    val contextProvider: CoroutineContextProvider
) : d1_2() {

    /**
     * Shared by all subclasses; values are typed Any?, so observers must cast.
     */
    val liveData = j0_2<Any?>()
}
