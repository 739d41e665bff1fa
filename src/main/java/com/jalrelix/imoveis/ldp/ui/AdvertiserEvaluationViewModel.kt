/*
 * Decides whether to offer the user an evaluation of the advertiser of a listing they contacted.
 * It reads a minimum and an expiry day count from remote config and looks up the stored contact
 * record. It then sets a boolean flow that the UI observes. The flow starts false and changes only
 * when a contacted listing falls inside the day window.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.ContactedListing
import com.jalderex.core.domain.interactor.advertiser.GetContactedListingByIdInteractor
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdvertiserEvaluationViewModel(
    private val contactedListingByIdInteractor: GetContactedListingByIdInteractor,
    private val ldpAnalyticsProvider: LDPAnalyticsProviderImpl,
    private val remoteConfig: RemoteConfigProvider
) : ViewModel() {
    private val showEvaluation = MutableStateFlow(false)
    val showEvaluationState: StateFlow<Boolean> = showEvaluation.asStateFlow()

    // The evaluation is offered only between the configured minimum days after contact and the expiry.
    fun checkIfEvaluationNeeded(listingId: String) {
        // This assumes the provider is the Firebase implementation. A missing key yields 0, so the
        // window opens on the day of contact.
        val evaluationDays =
            (remoteConfig as FirebaseRemoteConfigProvider).buildResult().getInt(
                RemoteConfigKeys.EVALUATE_ADVERTISER_ENABLED_AFTER_DAYS, 0
            )

        // A missing key yields 30 days.
        val evaluationExpiredDays =
            (remoteConfig).buildResult().getInt(
                RemoteConfigKeys.EVALUATE_ADVERTISER_ENABLED_EXPIRED, 30
            )

        val contactedListing: ContactedListing? = contactedListingByIdInteractor.execute(listingId)
        if (contactedListing != null) {
            val today = Calendar.getInstance().timeInMillis
            // Elapsed time truncates to whole days, so 47 hours counts as 1.
            val days = TimeUnit.MILLISECONDS.toDays(today - contactedListing.contactTimeStamp)
            // The lower bound is inclusive and the upper is exclusive: with 3 and 30, days 3
            // through 29 qualify. Outside the window the flow keeps its previous value rather than
            // being reset to false.
            if (days >= evaluationDays && days < evaluationExpiredDays) {
                // An already evaluated listing sets the flow to false.
                showEvaluation.value = !contactedListing.isEvaluated
            }
        }
    }
}
