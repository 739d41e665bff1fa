/*
 * Builds the Intents that the result page uses to reach the filter, listing detail, login,
 * SeldaVex and save-search screens, then hands each one to a caller-supplied launcher or to
 * startActivity. The constructor-injected interactors supply the user profile, stored filter
 * params, search URL and glossary that openSaveSearchFlow combines. The remote config provider
 * decides which filter screen opens. Methods that take a launcher do nothing when it is null,
 * while openSeldaVex and openSaveSearchFlow start activities directly from the context.
 */
package br.com.jalrelix.imoveis.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.filter.savedsearches.view.main.SaveSearchActivity
import com.jalderex.filter.ui.FilterActivity
import br.com.jalrelix.imoveis.filter.view.FilterActivity as LegacyFilterActivity
import com.brimeria.seldavex_lib.ui.SeldaVexActivity
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import filters2.toFilterSavedSearch
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.links.DeepLinkNavigator

class ResultPageNavigationProviderImpl(
    private val user: User,
    private val lgpdActionRunner: LGPDActionRunner,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val getUrlFromFilterParamsInteractor: GetUrlFromFilterParamsInteractor,
    private val glossaryInteractor: GetLocalGlossaryInteractor,
    private val loadUserProfileInteractor: LocalUserProfileInteractor,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val consentDialogManager: ConsentDialogManager
) : ResultPageNavigationProvider {

    /**
     * Returns what the interactor loads; openSaveSearchFlow treats a null result as having no
     * search to save and falls back to login.
     */
    private fun getFilterParams() = loadFilterParamsInteractor.execute()

    override fun openFilter(
        context: Context,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // Requires the injected provider to be a FirebaseRemoteConfigProvider, or the cast throws
        // ClassCastException. The flag is read before the launcher is checked, so the read happens
        // even when the launcher is null.
        val faceliftEnabled = (remoteConfigProvider as FirebaseRemoteConfigProvider)
            .buildResult().getBoolean(RemoteConfigKeys.FILTER_FACELIFT_ENABLED)

        launcher?.apply {
            // A true flag opens FilterActivity. False falls back to the legacy
            // FilterActivity intent, the same one openFilterLegacy passes.
            val intent = if (faceliftEnabled) {
                Intent(context, FilterActivity::class.java)
            } else {
                Intent(context, LegacyFilterActivity::class.java)
            }

            launch(intent)
        }
    }

    /**
     * Always uses the legacy FilterActivity intent and never reads the facelift flag. A null launcher
     * makes this a no-op.
     */
    override fun openFilterLegacy(context: Context, launcher: ActivityResultLauncher<Intent>?) {
        launcher?.launch(
            Intent(context, LegacyFilterActivity::class.java)
        )

    }

    override fun openLDP(
        context: Context,
        listingId: String,
        isDevelopment: Boolean,
        isFavorite: Boolean,
        listingIDAfterIndex: Map<Int, String>?,
        launcher: ActivityResultLauncher<Intent>?,
    ) {
        // The listing id and flags go in as extras with fixed string keys, so
        // ListingDetailPageActivity must read these exact keys.
        val i = Intent(context, ListingDetailPageActivity::class.java)
        val args = Bundle().apply {
            // Each Int key becomes a string key; for example {3 -> "abc"} stores "abc" under "3".
            // A null map leaves the bundle empty, but it is still attached below.
            listingIDAfterIndex?.forEach { putString(it.key.toString(), it.value) }
        }

        i.apply {
            putExtra("EXTRA_IS_DEVELOPMENT", isDevelopment)
            putExtra("EXTRA_LISTING_ID", listingId)
            putExtra("EXTRA_IS_FAVORITE", isFavorite)
            putExtra("screenSource", "listScreen")
            putExtra("EXTRA_LISTING_ID_AFTER_INDEX", args)
            putExtra("Extra_fromResultPage", true)
        }

        // The intent is built even when the launcher is null, but it is only launched when a
        // launcher exists.
        launcher?.launch(i)
    }

    override fun openLGPDConsentDialog(
        activity: AppCompatActivity,
        accepted: () -> Unit,
        cancelled: () -> Unit
    ) {
        // Consent observation is registered on the activity before the dialog is shown, and both
        // callbacks pass unchanged to the dialog manager.
        consentDialogManager.observeConsent(activity)
        consentDialogManager.showConsentDialog(
            activity = activity,
            accepted = accepted,
            cancelled = cancelled
        )
    }

    override fun openLoginFlow(context: Context) {
        // The with block brings DeepLinkNavigator into scope so that openLogin can be called as an
        // extension on the context.
        with(DeepLinkNavigator) { context.openLogin() }
    }

    override fun openLoginFlowForResult(
        context: Context,
        loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // Unlike openLoginFlow, this launches MainNavActivity with no extras, and the outcome
        // returns through the caller's Compose launcher.
        val loginIntent = Intent(context, MainNavActivity::class.java)
        loginActivityLauncher.launch(loginIntent)
    }

    override fun openSeldaVex(context: Context, legacyVivaRealId: String) {
        val seldaVexIntent = Intent(context, SeldaVexActivity::class.java).apply {
            // The receiving activity must read the extra under this exact key string.
            putExtra("legacyVivarealId", legacyVivaRealId)
        }
        context.startActivity(seldaVexIntent)
    }

    /**
     * SaveSearchActivity opens only when both a local profile and stored filter params exist.
     * Every other case, including a profile with no filters, opens login instead.
     */
    override fun openSaveSearchFlow(context: Context, coroutineScope: CoroutineScope) {
        val userProfile = loadUserProfileInteractor.execute()

        if (userProfile != null) {
            val filterParams = getFilterParams()
            if (filterParams != null) {
                // The URL and glossary lookups run in the caller's scope, so the activity starts
                // later and does not start at all if the scope is cancelled first.
                coroutineScope.launch {
                    val searchUrl = getUrlFromFilterParamsInteractor
                        .execute(filterParams)
                    val glossary = glossaryInteractor.execute()

                    // The first and third arguments are null here, and only the search URL and
                    // glossary are supplied besides the filter params.
                    val search = filterParams.toFilterSavedSearch(null, searchUrl, null, glossary)
                    val intent = Intent(context, SaveSearchActivity::class.java).apply {
                        val args = Bundle()
                        // The saved search travels as a Parcelable under EXTRA_SEARCH_KEY, set on
                        // a separate Bundle that putExtras then merges into the intent.
                        args.putParcelable("EXTRA_SEARCH_KEY", search)
                        putExtras(args)
                    }
                    context.startActivity(intent)
                }
                // Returning here skips the login fallback below, because the coroutine has already
                // been launched.
                return
            }
        }
        with(DeepLinkNavigator) { context.openLogin() }
    }

    override fun userIsLogged(): Boolean {
        // Reads the User flag directly, separately from the profile interactor that
        // openSaveSearchFlow checks.
        return user.isLogged
    }
}
