/*
 * Loads the deeplink filter translator in the background on the injected IO context, inside the
 * scope the caller passes in, and reports any exception instead of rethrowing it.
 */
package br.com.jalrelix.imoveis.mvvmlive.loader

import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import com.jalderex.core.domain.interactor.filters.GetDeeplinkFilterTranslatorInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import reporting.reportThrowable

class DeeplinkFilterGlossaryLoader(private val scope: CoroutineScope) {

    /**
     * Resolved lazily from Koin the first time it is used.
     */
    private val translatorInteractor by inject<GetDeeplinkFilterTranslatorInteractor>(
        GetDeeplinkFilterTranslatorInteractor::class.java
    )

    private val dispatcherProvider by inject<CoroutineContextProvider>(
        CoroutineContextProvider::class.java
    )

    fun load() {
        // No Job is returned, so the load can only be cancelled or awaited through the scope.
        scope.launch(dispatcherProvider.ioContext) {
            try {
                // The returned value is not used here.
                translatorInteractor.execute(emptyMap(), true)
            } catch (ex: Exception) {
                ex.reportThrowable()
            }
        }
    }
}
