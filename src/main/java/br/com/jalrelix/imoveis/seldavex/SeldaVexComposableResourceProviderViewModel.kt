/*
 * Backs a listing card with three actions: a phone-lead consent check, favorite toggling and
 * sending phone-view leads. The favorite and lead work runs in viewModelScope on the dispatcher
 * held by ioDispatcher, so the callbacks passed in are called from that dispatcher. The user
 * profile and the remote-config flag are read once, on first use, and kept for the ViewModel's
 * life. A phone lead joins the stored DDD and phone with the cached profile and the filter
 * business type. Favorite results come back through toggleState, which lets the UI restore the
 * earlier state on failure or when the user is not logged in.
 */
package br.com.jalrelix.imoveis.seldavex

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.links.ConversionUtils
import app.links.DeepLinkNavigator
import app.util2.CommonUtils
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexComposableResourceProvider
import br.com.jalrelix.imoveis.provider.RankingLeadTracker
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.brimeria.seldavex_lib.common.SeldaVexCoroutineDispatchers
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import seldavex.provider.SeldaVexRepository

class SeldaVexComposableResourceProviderViewModel(
    internal val seldaVexInteractors: SeldaVexInteractors,
    internal val analytics: Analytics2,
    internal val navigationProvider: SeldaVexRepository,
    private val termsAgreementProvider: SeldaVexComposableResourceProvider,
    private val userPreferences: SeldaVexUserPreferences,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val coroutinesDispatcherProvider: SeldaVexCoroutineDispatchers,
    private val leadRepository: LeadRemoteRepository,
    private val seldaVexAnalyticsProvider: RankingLeadTracker
) : ViewModel() {

    /**
     * Loaded from the local profile on first access. It may be null, and sendPhoneLead then sends
     * an empty name and email.
     */
    internal val user: Lazy<UserResponse?> = lazy {
        seldaVexInteractors.userProfileInteractor.execute()
    }

    /**
     * Read from remote config on first access only, so config changes made later are not seen by
     * this ViewModel.
     */
    internal val phoneLeadLoginEnabled = lazy {
        remoteConfigProvider.buildResult().isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED)
    }

    @Suppress("UNUSED")
    internal val deduplicationEnabled = lazy {
        remoteConfigProvider.buildResult().isEnabled(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)
    }

    /**
     * When the consent provider runs its first callback, this reports true only if the stored DDD
     * plus phone is non-empty, e.g. "" + "" gives false. Its second callback always reports false.
     */
    fun checkFormSubmissionStatus(bypassAction: (Boolean) -> Unit) {
        termsAgreementProvider.openWhatsappLeadConsent(
            { bypassAction((userPreferences.systemPreferencesUtil.ddd + userPreferences.systemPreferencesUtil.phone).isNotEmpty()) },
            { bypassAction(false) }
        )
    }

    /**
     * favoriteState is the requested state: true adds the favorite and false removes it.
     */
    fun favorite(
        context: Context,
        listingId: String,
        favoriteState: Boolean,
        toggleState: (Boolean) -> Unit,
        onFavoriteSuccess: () -> Unit,
        onFavoriteError: (error: Exception) -> Unit
    ) {
        viewModelScope.launch(coroutinesDispatcherProvider.ioDispatcher.value) {
            // A logged-out user is sent to login and neither interactor runs.
            // toggleState(!favoriteState) then gives back the state from before the tap.
            if (!navigationProvider.session.isLogged) {
                with(DeepLinkNavigator) { context.openLogin() }
                toggleState(!favoriteState)
            } else {
                try {
                    if (favoriteState) {
                        seldaVexInteractors.favoriteInteractor.execute(listingId)
                    } else {
                        seldaVexInteractors.deleteFavoriteInteractor.execute(listingId)
                    }

                    // onFavoriteSuccess tracks the click (trackFavoriteClick) once the interactor
                    // call returns.
                    onFavoriteSuccess()

                    // The requested state is confirmed only after both the interactor and
                    // onFavoriteSuccess return without throwing.
                    toggleState(favoriteState)
                } catch (exception: Exception) {
                    onFavoriteError(exception)

                    // This catch gets any Exception from either interactor, from onFavoriteSuccess
                    // or from the confirming toggleState, and in each case the requested state is
                    // reverted.
                    toggleState(!favoriteState)
                }
            }
        }
    }

    /**
     * Passes the arguments to MadMetricsEvent together with the injected analytics instance. No
     * ViewModel state is read or changed.
     */
    fun trackFavoriteClick(isFavorite: Boolean, listingId: String, businessType: String, pageCategory: AnalyticsPageCategory) {
        MadMetricsEvent.trackFavoriteClicked(analytics, isFavorite, listingId, businessType, pageCategory)
    }

    /**
     * Returns at once. The lead is sent in the background, and neither success nor failure is
     * reported to the caller.
     */
    fun sendPhoneLead(
        listing: Listing,
        phone: String
    ) {
        // Built when the method is called, before the coroutine starts. The recipient is the
        // stored DDD and phone joined together, e.g. "11" + "987654321" gives "11987654321". The
        // name and email are empty when there is no profile, and only the first email is used. The
        // business type falls back to SALE when no filter business type is set.
        // A phone view carries no message; the listing's own phone is not part of the lead.
        val leadParams = LeadParams(
            message = "",
            phone = userPreferences.systemPreferencesUtil.ddd + userPreferences.systemPreferencesUtil.phone,
            name = user.value?.name.orEmpty(),
            email = user.value?.emails?.firstOrNull()?.email.orEmpty(),
            moreInfoOptin = false,
            listingId = listing.id,
            accountId = listing.account.id,
            type = LeadType.PHONE_VIEW,
            subject = LeadSubject.PUBLISHER_RP_LISTING_CARD,
            screenSource = LeadScreenSource.PUBLISHER_RESULT_PAGE,
            businessType = seldaVexInteractors.filterParamsInteractor.execute()?.businessType
                ?.let { ConversionUtils.toLeadBusinessType(it) } ?: LeadBusinessType.SALE,
            sourceType = LeadSourceType.RANKING
        )

        viewModelScope.launch(coroutinesDispatcherProvider.ioDispatcher.value) {
            // Failures are reported and dropped, never passed to the caller. Each sent lead is
            // tracked as a ranking lead with the same params.
            leadRepository.sendLead(leadParams)
                .catch { exception -> CommonUtils.reportThrowable(exception) }
                .collect {
                    seldaVexAnalyticsProvider.sendRankingLead(leadParams)
                }
        }
    }
}
