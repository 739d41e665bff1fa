package br.com.jalrelix.imoveis.notifications.providers

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * Once the SDK is ready, type 0 sets the profile id (the logged user's uuid, else the device's)
 * and any other type sets the profile attributes taken from the saved search.
 */
internal class ProfileReadyListener(
    private val provider: SalesForceNotificationProvider,
    private val type: Int
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        when (type) {
            0 -> {
                val userId = provider.localUserProfileInteractor.execute()?.uuid
                sdk.identity.setProfileId(
                    if (userId.isNullOrEmpty()) provider.uuidVendingMachine.getCurrentUUID() else userId
                )
            }
            else -> {
                val filterParams = provider.loadFilterParamsInteractor.execute()
                sdk.identity.setProfileAttributes(mapOf("businessType" to (filterParams?.businessType ?: "")))
            }
        }
    }
}
