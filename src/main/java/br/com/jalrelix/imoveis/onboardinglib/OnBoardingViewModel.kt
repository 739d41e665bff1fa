/*
 * Holds the onboarding answers and the state the screen reads. Each setValue stores an answer
 * under its key string, saves the whole map through the repository and moves the state to
 * ProceedingState. skipClick sets Unknown, and nextPageLoaded sets Status2.inactive. Analytics
 * events are sent by casting the callback to OnBoardingAnalytics.
 */
package br.com.jalrelix.imoveis.onboardinglib

import analytics.AnalyticsEvent
import android.util.Log
import androidx.annotation.Keep
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.onboarding.OnBoardingAnalytics
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import app.listings.Idle
import app.listings.ListingsCount
import app.listings.ProceedingState
import app.listings.Status2
import app.listings.Unknown
import kotlin.coroutines.cancellation.CancellationException

@Keep
class OnBoardingViewModel(
    private val filterParamsRepository: OnboardingStep,
    private val analyticsRepository: OnboardingCallback,
) : ViewModel() {

    /**
     * Answers are keyed by FilterParamsKey.key. A repeated key overwrites its earlier value, and
     * the full map is saved on every change.
     */
    private val outputMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Typed Any so it can hold Status2, ProceedingState and Unknown values alike. It starts as
     * Status2.active.
     */
    private val _onBoardingState = mutableStateOf<Any>(Status2.active)
    /**
     * Stays Idle until a listings count has loaded. A failed load leaves it unchanged.
     */
    private val _onBoardingData = mutableStateOf<Any>(Idle.instance)
    private val _suggestionTitle = mutableStateOf("")

    val onBoardingState: State<Any>
        get() = _onBoardingState

    val onBoardingData: State<Any>
        get() = _onBoardingData

    /** The picked place's title, kept apart from [onBoardingData] so that the count does not replace it. */
    val suggestionTitle: State<String>
        get() = _suggestionTitle

    fun setValue(key: FilterParamsKey, value: Any) {
        outputMap[key.key] = value
        filterParamsRepository.saveFilters(outputMap)
        _onBoardingState.value = ProceedingState
        // Only the suggestion answer triggers loads. The title is set at once in its own state,
        // while the count arrives later from a background load into onBoardingData.
        if (key == FilterParamsKey.SUGGESTION_KEY) {
            loadListingsCount()
            loadSuggestionTitle()
        }
    }

    fun skipClick() {
        // An empty map means no answer was given, so only then are saved filters reset and a skip
        // logged. Answers already given stay saved.
        if (outputMap.isEmpty()) {
            filterParamsRepository.resetFilters()
            // Requires the callback to be an OnBoardingAnalytics, or the cast throws.
            val analytics = analyticsRepository as OnBoardingAnalytics
            analytics.tracker.track(AnalyticsEvent("Onboarding_Skipped", emptyMap()), null)
        }
        _onBoardingState.value = Unknown.instance
    }

    fun nextPageLoaded() {
        _onBoardingState.value = Status2.inactive
    }

    fun sendCompletedOnBoardingEvent() {
        val analytics = analyticsRepository as OnBoardingAnalytics
        analytics.tracker.track(AnalyticsEvent("Completed_Onboarding", emptyMap()), null)
    }

    fun sendOnBoardingStartedEvent() {
        val analytics = analyticsRepository as OnBoardingAnalytics
        analytics.tracker.track(AnalyticsEvent("Onboarding_Started", emptyMap()), null)
    }

    private fun loadListingsCount() {
        launchWithCaching {
            try {
                val count = filterParamsRepository.loadListingsCount()
                _onBoardingData.value = ListingsCount(count)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("OnBoardingViewModel", "Failed to load listings count", e)
            }
        }
    }

    private fun loadSuggestionTitle() {
        _suggestionTitle.value = filterParamsRepository.getSuggestionTitle()
    }
}
