package br.com.jalrelix.imoveis.notifications.providers

import android.content.Context
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.UUIDVendingMachine
import com.google.firebase.messaging.RemoteMessage
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import storage.prefs.PreferencesHolder

/**
 * Marketing Cloud push: starts the SDK, identifies the user's profile, hands it the push token and
 * the Marketing Cloud messages. Listing alerts are shown by the other providers.
 */
class SalesForceNotificationProvider(
    val uuidVendingMachine: UUIDVendingMachine,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val localUserProfileInteractor: LocalUserProfileInteractor,
    val remoteConfigProvider: RemoteConfigProvider,
    val rtbfOperationRepository: PreferencesHolder,
    val context: Context
) : ListingNotificationProvider {

    /** How many times the SDK finished initializing; ClearRtbfStatusAction reads it. */
    var counter = 0

    override fun initialize(context: Context) {
        initSdk("")
    }

    /** Starts the SDK; [operationId] is the erase (RTBF) operation the status handler checks. */
    fun initSdk(operationId: String) {
        SFMCSdk.configure(context, SFMCSdkModuleConfig(), InitSdkStatusHandler(this, operationId))
    }

    override fun handleMessage(remoteMessage: RemoteMessage) {
        SFMCSdk.requestSdk { sdk -> sdk.mp { push -> push.pushMessageManager.handleMessage(remoteMessage) } }
    }

    override fun saveToken(token: String) {
        SFMCSdk.requestSdk { sdk -> sdk.mp { push -> push.pushMessageManager.setPushToken(token) } }
    }

    /** Marketing Cloud marks its messages with the "_sid" key. */
    override fun canHandle(remoteMessage: RemoteMessage): Boolean = remoteMessage.data["_sid"] == "SFMC"

    override fun sendListingNotification(listing: Listing) = Unit

    override fun showListing(listing: Listing) = Unit

    override fun cancelAll() = Unit

    override fun showListingInfo(listingInfo: ListingInfo) = Unit

    override fun scheduleListingAlert(listing: Listing) = Unit
}
