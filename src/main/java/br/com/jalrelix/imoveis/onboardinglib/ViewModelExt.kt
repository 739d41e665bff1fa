package br.com.jalrelix.imoveis.onboardinglib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs [block] in the view model scope and hands any exception to [onFailure] instead of letting it escape.
fun ViewModel.launchWithCaching(
    onFailure: (Throwable) -> Unit = {},
    coroutineContext: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> Unit,
) {
    viewModelScope.launch(coroutineContext) {
        // runCatching also catches CancellationException, so cancellation when the scope is
        // cleared reaches onFailure too. The default ignores all failures.
        runCatching { block() }.onFailure(onFailure)
    }
}
