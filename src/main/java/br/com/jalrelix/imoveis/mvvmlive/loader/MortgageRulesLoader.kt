/*
 * Launches a background load of mortgage rules on the injected IO context inside the caller's
 * scope and returns at once; any Exception is reported and swallowed.
 */
package br.com.jalrelix.imoveis.mvvmlive.loader

import com.jalderex.core.domain.interactor.mortgage.GetMortgageRulesInteractor
import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import reporting.reportThrowable

class MortgageRulesLoader(private val scope: CoroutineScope) {

    private val interactor by inject<GetMortgageRulesInteractor>(
        GetMortgageRulesInteractor::class.java
    )

    private val dispatcherProvider by inject<CoroutineContextProvider>(
        CoroutineContextProvider::class.java
    )

    fun load() {
        // load() gives back no Job, so cancelling the scope is the only way to stop this load.
        scope.launch(dispatcherProvider.ioContext) {
            try {
                // The returned value is not kept here.
                interactor.execute(true)
            } catch (ex: Exception) {
                ex.reportThrowable()
            }
        }
    }
}
