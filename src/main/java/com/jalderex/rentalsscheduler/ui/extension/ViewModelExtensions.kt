/*
 * Launches a block in viewModelScope on the given context and hands any throwable to onFailure, so
 * it does not reach the scope.
 */
package com.jalderex.rentalsscheduler.ui.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun ViewModel.launchWithCatching(
    onFailure: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit,
    coroutineContext: CoroutineContext
) {
    this.viewModelScope.launch(context = coroutineContext) {
        // runCatching also catches CancellationException, so a cancelled block calls onFailure
        // too.
        runCatching {
            block()
        }.onFailure {
            onFailure(it)
        }
    }
}
