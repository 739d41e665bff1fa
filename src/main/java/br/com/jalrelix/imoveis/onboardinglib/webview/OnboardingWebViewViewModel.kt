/*
 * Holds the onboarding web view's state and turns its current url into a saved search. The url
 * field is written by the web view side and read by OnboardingResultHandler. That handler calls
 * saveSearch, which strips the base address and splits the rest into path and query parameters.
 * These go to GetFilterParamsFromUrlInteractor, and the resulting filter params go to
 * SaveSearchInteractor. urlFlow exposes the web view state, starting at the onboarding base
 * address.
 */
package br.com.jalrelix.imoveis.onboardinglib.webview

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.onboarding.OnboardingUtils
import br.com.jalrelix.imoveis.onboardinglib.OnboardingStep
import app.listings.WebViewState
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterParamsFromUrlInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.savedsearches.SaveSearchInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import util.CommonUtils
import web.bridge.UserIdCookie

internal class OnboardingWebViewViewModel(
    val saveSearchInteractor: SaveSearchInteractor,
    val onboardingProvider: OnboardingUtils,
    val getFilterParamsFromUrlInteractor: GetFilterParamsFromUrlInteractor,
    val glossaryInteractor: GetLocalGlossaryInteractor,
    val filterParamsRepository: OnboardingStep,
    internal val getCUIDInteractor: GetCUIDInteractor,
    internal val context: Application,
) : ViewModel() {
    var userIdCookie: UserIdCookie? = null
    /**
     * Computed on first access and then kept for the life of the view model.
     */
    val glossary by lazy { glossaryInteractor.execute() }
    /**
     * An empty value means nothing has been loaded yet, and saveSearch then does nothing.
     */
    var url = ""
    val urlState = MutableStateFlow(
        WebViewState(
            "https://onboarding.realestate.example/",
            false,
        ),
    )
    val urlFlow = urlState.asStateFlow()

    fun saveSearch() {
        if (url.isNotEmpty()) {
            // Any failure in parsing, filter lookup or saving is passed to
            // CommonUtils.reportThrowable instead of crashing the app.
            viewModelScope.launch(CoroutineExceptionHandler { _, e -> CommonUtils.reportThrowable(e) }) {
                val filterUrl = Uri.parse(url.replace("https://onboarding.realestate.example/", ""))
                // A parameter with no value maps to an empty string, and for a repeated name only
                // its first value is kept.
                val query = filterUrl.queryParameterNames.associateWith { filterUrl.getQueryParameter(it) ?: "" }
                val filterParam = getFilterParamsFromUrlInteractor.execute(filterUrl.path ?: "", query, false, true)
                // The first suggestion's title names the saved search, or an empty string if there
                // are none; collect() drains the returned flow so the save actually runs.
                saveSearchInteractor.execute(filterParam.suggestions.firstOrNull()?.title ?: "", filterParam, url).collect()
            }
        }
    }
}
