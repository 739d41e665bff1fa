package br.com.jalrelix.imoveis.notifications.providers

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Hands [token] to the push module once it is ready.
 */
class SetPushTokenListener(private val token: String) : PushModuleReadyListener {
    override fun ready(pushModule: PushModuleInterface) {
        pushModule.pushMessageManager.setPushToken(token)
    }
}
