package br.com.jalrelix.imoveis.mvvmlive.loader

import android.content.Context
import analytics.Analytics
import analytics.AnalyticsEvent
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.fingerprintjs.android.fpjs_pro.Configuration
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory
import org.koin.java.KoinJavaComponent.inject
import reporting.reportThrowable

class FingerprintLoader {

    private val remoteConfigProvider by inject<RemoteConfigProvider>(RemoteConfigProvider::class.java)
    private val fingerprintService by inject<Analytics>(Analytics::class.java)

    fun start(context: Context) {
        // The remote config flag gates all of init: when it is off, no fingerprint is asked for
        // and nothing is sent to analytics.
        val isEnabled = remoteConfigProvider.buildResult().isEnabled(RemoteConfigKeys.FINGERPRINT_PRO_KEY_ENABLED)

        if (isEnabled) {
            val config = Configuration(
                "YOUR_FINGERPRINT_API_KEY",
                Configuration.Region.US,
                Configuration.Region.US.endpointUrl,
                false,
                emptyList()
            )
            val client = FingerprintJSFactory(context.applicationContext).createInstance(config)
            // Reports failures; on success the visitor id is sent to analytics. init neither waits
            // for nor returns the result, which only reaches analytics through the success callback.
            client.getVisitorId(
                emptyMap<String, Any>(),
                { result -> fingerprintService.send(AnalyticsEvent("fingerprint", mapOf("visitor_id" to result.visitorId)), null) },
                { FingerprintException().reportThrowable() }
            )
        }
    }
}
