package br.com.jalrelix.imoveis.mvvmlive.loader

import android.content.Context
import androidx.compose.runtime.m1_2
import analytics.Analytics
import analytics.AnalyticsEvent
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.fingerprintjs.android.fpjs_pro.Configuration
import device.ContentResolverDataSource
import device.ContentResolverReader
import fingerprint.FingerprintRequestConfig
import app.fingerprint.request.FingerprintRequestTask
import app.fingerprint.request.TypedHolder
import logging.LoggerWrapper
import platform.PlatformAdapter
import app.filters.SharedHelper
import org.koin.java.KoinJavaComponent.inject
import reporting.reportThrowable

class FingerprintLoader {

    private val remoteConfigProvider by inject<RemoteConfigProvider>(RemoteConfigProvider::class.java)
    private val fingerprintService by inject<Analytics>(Analytics::class.java)

    fun start(context: Context) {
        // The remote config flag gates all of init: when it is off, no content resolver is touched
        // and nothing is sent to analytics.
        val isEnabled = remoteConfigProvider.buildResult().isEnabled(RemoteConfigKeys.FINGERPRINT_PRO_KEY_ENABLED)

        if (isEnabled) {
            val contentResolver = context.contentResolver
            // The reader and the data source share the one content resolver taken from the given
            // context.
            val config = FingerprintRequestConfig(
                context,
                ContentResolverReader(contentResolver),
                ContentResolverDataSource(contentResolver),
                SharedHelper(8),
                LoggerWrapper(
                    PlatformAdapter(8),
                    m1_2(listOf<Byte>(3, 7), 1)
                ),
                Configuration.Region.US.endpointUrl,
                "YOUR_FINGERPRINT_API_KEY",
                context.applicationInfo.packageName,
                false,
                emptyList()
            )
            val holder = TypedHolder(config, PlatformAdapter(8))
            // Reports failures; on success the visitor id is sent to analytics
            val task = FingerprintRequestTask(
                holder,
                emptyMap(),
                { FingerprintException().reportThrowable() },
                { result -> fingerprintService.sendV1(AnalyticsEvent(result.visitorId, 3), null) }
            )
            // The task is handed to the holder's own executor; init neither waits for nor returns
            // the result, which only reaches analytics through the success callback.
            holder.executor.execute(task)
        }
    }
}
