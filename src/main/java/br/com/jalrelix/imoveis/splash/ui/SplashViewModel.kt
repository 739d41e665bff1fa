/*
 * Fetches remote config while a fallback timer runs, and whichever finishes first posts the splash
 * destination to navigationEvents. A successful fetch refreshes the legacy repository's values,
 * runs the caller's callback and reads the onboarding flag. processIntentValues chains this to
 * getActiveCampaigns, which either downloads seasonal campaigns or saves an empty list. The
 * timerNavigated flag is shared by the timer action and the fetch coroutine so that a late fetch
 * does not navigate again.
 */
package br.com.jalrelix.imoveis.splash.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dependencies.ContactTracker
import app.dependencies.RemoteConfigHolder
import app.filter.DefaultFilter
import app.filters2.CookieProvider
import app.filters2.SystemPreferencesHolder
import br.com.jalrelix.imoveis.remoteconfig.FirebaseRemoteConfigRepository as RemoteConfigRepository
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import br.com.jalrelix.imoveis.splash.common.CoroutineDispatchers
import br.com.jalrelix.imoveis.splash.common.Timer
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.jalderex.core.domain.entity.listing.SeasonalCampaignsWrapper
import com.jalderex.core.domain.exception.ErrorHandler
import com.jalderex.core.domain.interactor.listing.campaigns.GetRemoteSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.SaveLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.removal.VirtualTourRemovalInteractor
import com.jalderex.core.domain.interactor.suggestions.ClearSuggestionByLocationIdInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Preference key set only when emitNavigation takes the main branch; while it is unset, an
 * incentive request goes to SplashFinished.
 */
private const val INCENTIVE_FIRST_ACCESS = "incentiveFirstAccess"

class SplashViewModel(
    val remoteConfig: RemoteConfigProvider,
    private val onBoardingFlow: ContactTracker,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val filterCreator: DefaultFilter,
    private val remoteConfigUpdateLegacy: RemoteConfigHolder,
    val isInstantApp: Boolean,
    val instantAppCookie: String,
    val searchFilters: CookieProvider,
    val firebaseTokenManager: FirebaseTokenManager,
    val virtualTourRemovalInteractor: VirtualTourRemovalInteractor,
    val getViewedListingsInteractor: GetViewedListingIdsInteractor,
    val clearSuggestionByLocationIdInteractor: ClearSuggestionByLocationIdInteractor,
    val preferencesProvider: SystemPreferencesHolder,
    private val getSeasonalCampaignsResponse: GetRemoteSeasonalCampaignsInteractor,
    private val saveLocalCampaignsInteractor: SaveLocalSeasonalCampaignsInteractor,
    val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Set from emitNavigation on the main thread that viewModelScope runs on.
     */
    val navigationEvents = MutableLiveData<SplashDestination>()
    val loadingState = MutableLiveData<SplashStateObject>()

    //Firebase remote config
    private val fetchTimeout = 6
    /**
     * Started with fetchTimeout (6 seconds); both fetch outcomes cancel its timerJob once
     * fetchData returns.
     */
    private val splashJobHolder = Timer()
    /**
     * Marks that the timer action already navigated.
     */
    private var timerNavigated = false

    /**
     * With showIncentive true and the key unset, SplashFinished is posted and the key stays unset.
     * Otherwise, on a first visit the default filter is applied and the key is recorded, and then
     * MainDestination is posted. Example: key unset, showIncentive false gives filter applied, key
     * true, MainDestination.
     */
    private fun emitNavigation(showIncentive: Boolean) {
        if (showIncentive && !PrefsUtil.lerBoolean(INCENTIVE_FIRST_ACCESS)) {
            navigationEvents.value = SplashFinished.INSTANCE
        } else {
            if (!PrefsUtil.lerBoolean(INCENTIVE_FIRST_ACCESS)) {
                filterCreator.applyDefaultFilter()
                PrefsUtil.gravar(INCENTIVE_FIRST_ACCESS, true)
            }
            navigationEvents.value = MainDestination()
        }
    }

    /**
     * Fetch data async and finish the splash with a timeout
     */
    fun fetchRemoteConfigWithTimeout(onFinishFetchRemoteConfig: () -> Unit) {
        viewModelScope.launch {
            // Reset on each call so an earlier call's timeout cannot suppress this call's
            // navigation.
            timerNavigated = false
            // The timeout navigates with showIncentive true, the same fallback used when fetchData
            // returns null.
            splashJobHolder.startTimer(action = {
                timerNavigated = true
                emitNavigation(true)
            }, timeoutInSeconds = fetchTimeout)
            // Throws ClassCastException if another RemoteConfigProvider implementation is
            // injected.
            with(remoteConfig as FirebaseRemoteConfigProvider) {
                val remoteConfigModel = fetchData()
                if (remoteConfigModel != null) {
                    // If the timer already fired, timerNavigated is true, and only the refresh and
                    // callback below still run.
                    splashJobHolder.timerJob?.cancel()
                    val repository = remoteConfigUpdateLegacy.remoteConfig as RemoteConfigRepository
                    // Replaces the legacy repository's map contents with what copyValues returns.
                    repository.values.clear()
                    repository.values.putAll(repository.copyValues())
                    // Runs even after a timeout, so campaigns still load.
                    onFinishFetchRemoteConfig()
                    if (!timerNavigated) {
                        emitNavigation(remoteConfigModel.isEnabled(RemoteConfigKeys.UAU_BOARDING_ENABLED))
                    }
                } else {
                    splashJobHolder.timerJob?.cancel()
                    if (!timerNavigated) {
                        emitNavigation(true)
                    }
                }
            }
        }
    }

    /**
     * Fetch data async without timeout
     */
    fun fetchRemoteConfigWithoutTimeout() {
        // Unlike the timed version, it refreshes the repository even when fetchData returns null,
        // and it never navigates.
        viewModelScope.launch {
            with(remoteConfig as FirebaseRemoteConfigProvider) {
                fetchData()
                val repository = remoteConfigUpdateLegacy.remoteConfig as RemoteConfigRepository
                repository.values.clear()
                repository.values.putAll(repository.copyValues())
            }
        }
    }

    fun processIntentValues() {
        // Campaigns are loaded once the remote config has been fetched
        fetchRemoteConfigWithTimeout(onFinishFetchRemoteConfig = {
            getActiveCampaigns()
        })
    }

    fun getActiveCampaigns() {
        // Fetches config again on the io dispatcher instead of reusing the timed fetch's model; a
        // null model counts as disabled.
        viewModelScope.launch(coroutineContextProvider.io) {
            with(remoteConfig as FirebaseRemoteConfigProvider) {
                val remoteConfigModel = fetchData()
                val showCampaigns = remoteConfigModel
                    ?.isEnabled(key = RemoteConfigKeys.RESULT_PAGE_CAMPAIGN_ENABLED)
                    ?: false
                if (showCampaigns) {
                    // Flow errors are logged and swallowed; collect only drives the request.
                    getSeasonalCampaignsResponse
                        .execute(saveOnLocalStorage = true)
                        .catch { errorHandler.logError(it) }
                        .collect()
                } else {
                    // With campaigns disabled, an empty list is saved locally instead.
                    val campaignsWrapper = SeasonalCampaignsWrapper(
                        seasonalCampaigns = listOf()
                    )
                    saveLocalCampaignsInteractor.execute(campaignsWrapper)
                }
            }
        }
    }

}
