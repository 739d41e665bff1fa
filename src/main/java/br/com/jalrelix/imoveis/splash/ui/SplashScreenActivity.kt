/*
 * Shows the splash screen and decides where to send the user: to onboarding, or to the main screen
 * with an optional deep link URL. The view model and navigation holder come lazily from the Koin
 * scope. Observers on the view model's navigation events and loading state are registered first,
 * and the routing logic below then feeds them. Deep links, push messages, deferred deep links and
 * instant app cookies send the user straight to the main screen, while everything else is left to
 * processIntentValues. Afterwards it starts background work and removes location suggestions whose
 * ids come from remote config.
 */
package br.com.jalrelix.imoveis.splash.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import br.com.jalrelix.imoveis.onboarding.DefaultOnBoardingActivity
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.android.gms.instantapps.InstantApps
import com.google.gson.Gson
import com.jalderex.core.domain.entity.ClearLocationData
import app.filters2.InstantAppCookie
import model.CookieResult
import app.dependencies.AppNavigationHolder
import org.koin.android.ext.android.getKoinScope
import br.com.jalrelix.imoveis.splash.ui.SplashStateObject.INSTANCE as Loaded

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Both lazies are resolved on first access and synchronized, so each dependency is fetched
     * from the scope only once.
     */
    private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<AppNavigationHolder>() }
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<SplashViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are registered before the routing below sets navigationEvents, and LiveData hands
        // over the latest value once the activity is started.
        viewModelLazy.value.navigationEvents.observe(
            this,
            Observer { splashDestination ->
                when (splashDestination) {
                    SplashFinished.INSTANCE -> {
                        // Calling finish takes the splash screen off the back stack, so Back from
                        // onboarding does not return to it.
                        startActivity(Intent(this, DefaultOnBoardingActivity::class.java))
                        finish()
                    }

                    is MainDestination -> {
                        val intent: Intent? = this.intent
                        val url = splashDestination.url
                        // The launching intent is only rewritten when a URL is present. For
                        // example, MainDestination() from the plain branch forwards the original
                        // intent unchanged.
                        if (url.isNotEmpty() && intent != null) {
                            intent.data = Uri.parse(url)
                            intent.action = Intent.ACTION_VIEW
                        }
                        navigatorLazy.value.appNavigation.redirectToMain(this, intent)
                    }

                }

            }
        )


        viewModelLazy.value.loadingState.observe(this) { splashStateObject ->
            if (splashStateObject == Loaded) {
                // The cookie branch below posts Loaded after applying the cookie, and this then
                // clears the stored instant app cookie.
                InstantApps.getPackageManagerCompat(this).setInstantAppCookie(null)
            }
        }

        // Only the extra keys are kept, and they are used below to recognise push message
        // launches.
        val intentExtras: List<String> = intent.extras?.keySet()?.map { key -> key } ?: listOf()
        // Read before the deep link extra may turn the intent into a VIEW intent
        val action = intent.action
        intent.extras?.let {
            // A "deeplink" extra turns the intent into an ACTION_VIEW intent with that URI.
            val deepLinkUrl = it.getString("deeplink")
            deepLinkUrl?.let { deepLink ->
                intent.data = Uri.parse(deepLink)
                intent.action = Intent.ACTION_VIEW
            }
        }

        viewModelLazy.value.apply {
            firebaseTokenManager.setToken()
            virtualTourRemovalInteractor.execute()
        }
        val deferredDeepLinkUrl =
            viewModelLazy.value.preferencesProvider.systemPreferencesUtil.prefs.getString("deferred_deep_link", null)
        // A non-empty stored deferred deep link counts as a deep link even without a VIEW intent.
        val isDeepLinkDeferred = deferredDeepLinkUrl.isNullOrEmpty().not()
        with(viewModelLazy.value) {
            val isGoogleMessage = intentExtras.any { it == "google.message_id" || it == "collapse_key" }
            val containsDeepLink = (action == Intent.ACTION_VIEW || isGoogleMessage || isDeepLinkDeferred)
            // This flag is stored as isDeepLinkDeferred after direct routing. If it was true, the
            // next launch takes the else branch, which resets it to false.
            val isFirstDeepLink =
                preferencesProvider.systemPreferencesUtil.prefs.getBoolean("onboarding_deferred", false)
            if (!isFirstDeepLink && (containsDeepLink || isInstantApp || instantAppCookie.isNotEmpty())) {
                fetchRemoteConfigWithoutTimeout()
                getActiveCampaigns()
                val shouldApplyCookie = !isInstantApp && instantAppCookie.isNotEmpty()
                val destination = if (PrefsUtil.lerBoolean("incentiveFirstAccess")) {
                    MainDestination()
                } else if (shouldApplyCookie) {
                    // Apply the url and filters carried by the instant app cookie
                    val cookieResult = if (instantAppCookie.isNotEmpty()) {
                        val cookie = Gson().fromJson(instantAppCookie, InstantAppCookie::class.java)
                        CookieResult(cookie.url ?: "", cookie.filterParams)
                    } else {
                        CookieResult("", null)
                    }
                    val filterParams = cookieResult.filterParams
                    // The cookie's filters replace the saved search filters, or the filters are
                    // cleared when the cookie has none.
                    if (filterParams != null) {
                        searchFilters.saveFiltersInteractor.execute(filterParams)
                    } else {
                        searchFilters.clearFilters()
                    }
                    PrefsUtil.gravar("incentiveFirstAccess", true)
                    loadingState.postValue(Loaded)
                    MainDestination(cookieResult.url)
                } else {
                    searchFilters.clearFilters()
                    MainDestination()
                }
                navigationEvents.setValue(destination)
                preferencesProvider.systemPreferencesUtil.prefs.edit()
                    .putBoolean("onboarding_deferred", isDeepLinkDeferred).apply()
            } else {
                processIntentValues()
                preferencesProvider.systemPreferencesUtil.prefs.edit().putBoolean("onboarding_deferred", false).apply()
            }
        }

        viewModelLazy.value.getViewedListingsInteractor.execute(true)

        // If the config value parses to null, the !! throws and the exception is logged here
        // instead of crashing onCreate.
        try {
            val invalidIdJson = viewModelLazy.value.remoteConfig
                .buildResult()
                .getString(RemoteConfigKeys.INVALID_LOCATION_IDS_TO_REMOVE, "")
            val invalidIds = Gson().fromJson(invalidIdJson, ClearLocationData::class.java)
            viewModelLazy.value.clearSuggestionByLocationIdInteractor.execute(invalidIds!!)
        } catch (ex: Exception) {
            viewModelLazy.value.errorHandler.logError(ex)
        }
    }
}
