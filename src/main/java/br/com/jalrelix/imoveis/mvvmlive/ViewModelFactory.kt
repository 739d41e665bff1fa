/*
 * Builds the map and lead-form view models for ViewModelProvider from one shared set of
 * dependencies. create tests the requested class against LegacyMapViewModel first, then
 * FormLeadViewModel. It passes each one the subset of collaborators it takes and casts the result
 * to T. Any other class throws IllegalArgumentException naming that class. Both view models
 * receive application, analytics and loadFilterParamsInteractor.
 */
package br.com.jalrelix.imoveis.mvvmlive

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.mvvmlive.lead.FormLeadViewModel
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapViewModel
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import com.jalderex.core.domain.interactor.advertiser.SaveContactedListingInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.events.SendLeadInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import lead.LeadTracker
import notifications.composite.CompositeNotificationHandler
import user.prefs.UserPreferences

/**
 * Needed for the "as T" cast at the end of create, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val application: Application,
    private val sendLeadInteractor: SendLeadInteractor,
    private val saveContactedListingsInteractor: SaveContactedListingInteractor,
    private val getListingsInteractor: GetListingsInteractor,
    private val notificationProviders: CompositeNotificationHandler,
    private val analytics: Analytics2,
    private val leadTracker: LeadTracker,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val localFilterRulesInteractor: LocalFilterRulesInteractor,
    private val getCUIDInteractor: GetCUIDInteractor,
    private val remoteConfig: RemoteConfigProvider,
    private val lgpdConsentInteractor: SendLGPDConsentInteractor,
    private val user: User,
    private val sharedPreferences: UserPreferences,
    private val searchIdInteractor: SearchIdInteractor,
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom is true when modelClass is the named class or one of its supertypes. Order
     * therefore matters: a request for ViewModel itself matches the first branch and yields a
     * LegacyMapViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Takes seven dependencies, covering listings, filters, remote config and search id.
            modelClass.isAssignableFrom(LegacyMapViewModel::class.java) -> LegacyMapViewModel(
                application,
                getListingsInteractor,
                analytics,
                loadFilterParamsInteractor,
                localFilterRulesInteractor,
                remoteConfig,
                searchIdInteractor,
            )
            // Takes eleven dependencies, covering sending leads, recording contacted listings,
            // notifications, consent, user data and preferences.
            modelClass.isAssignableFrom(FormLeadViewModel::class.java) -> FormLeadViewModel(
                application,
                sendLeadInteractor,
                saveContactedListingsInteractor,
                notificationProviders,
                analytics,
                leadTracker,
                getCUIDInteractor,
                loadFilterParamsInteractor,
                lgpdConsentInteractor,
                user,
                sharedPreferences,
            )
            else -> throw IllegalArgumentException(
                "Unknown ViewModel class: ${modelClass.name}",
            )
        } as T
    }
}
