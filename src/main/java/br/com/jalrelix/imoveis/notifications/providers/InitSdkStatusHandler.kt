/*
 * Handles each SDK initialization status by raising the provider's counter and queuing ready
 * listeners through SFMCSdk.requestSdk. These are two ProfileReadyListener instances (0 and 1),
 * SfmcReadyListener on API 33 and up, and SdkInitErrorReporter. It then compares the remote RTBF
 * operation id with the one stored in the repository preferences and queues a
 * ClearRtbfStatusListener when they differ or none is stored.
 */
package br.com.jalrelix.imoveis.notifications.providers

import android.os.Build
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import app.startup.SfmcReadyListener

/**
 * Registers the SDK ready listeners once initialization finishes and requests an RTBF clear
 * when the remote operation id differs from the stored one.
 */
internal class InitSdkStatusHandler(
    private val provider: SalesForceNotificationProvider,
    private val remoteOperationId: String
) : (InitializationStatus) -> Unit {
    /**
     * The status argument is never read, so the same listeners are queued whatever the outcome.
     */
    override fun invoke(sdkState: InitializationStatus) {
        provider.counter++
        SFMCSdk.requestSdk(ProfileReadyListener(provider, 0))
        SFMCSdk.requestSdk(ProfileReadyListener(provider, 1))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SFMCSdk.requestSdk(SfmcReadyListener(provider.context))
        }
        SFMCSdk.requestSdk(SdkInitErrorReporter(provider, provider.context))
        // For a remote id "B": a stored "A" queues a clear, a stored "B" does nothing, and no
        // stored id queues a clear through the else branch. An empty remote id never queues one.
        if (remoteOperationId.isNotEmpty() && provider.rtbfOperationRepository.preferences.contains("rtbf_operation_id") && provider.rtbfOperationRepository.preferences.getString("rtbf_operation_id", null) != null) {
            if (provider.rtbfOperationRepository.preferences.getString("rtbf_operation_id", null) != remoteOperationId) {
                SFMCSdk.requestSdk(ClearRtbfStatusListener(provider.context, provider, remoteOperationId))
            }
        } else if (remoteOperationId.isNotEmpty()) {
            SFMCSdk.requestSdk(ClearRtbfStatusListener(provider.context, provider, remoteOperationId))
        }
    }
}
