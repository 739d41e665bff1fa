/*
 * Routes WhatsApp lead consent requests to the LGPD runner, together with the remote config keys
 * that turn this consent on and set how many days it lasts.
 */
package br.com.jalrelix.imoveis.resultpage.providers

import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexComposableResourceProvider
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalrelix.imoveis.ldp.provider.LDPTermsAgreementProvider
import router.ResultPageRouter

class ResultPageConsentProvider(val lgpdActionRunner: LGPDActionRunner) : ResultPageProvider,
    LDPTermsAgreementProvider,
    ResultPageRouter,
    SeldaVexComposableResourceProvider {

    override fun openWhatsappLeadConsent(onAccepted: () -> Unit, onDenied: () -> Unit) {
        // The runner receives onDenied before onAccepted; keep this order matched to its
        // parameters.
        lgpdActionRunner.validateUserConsent(
            RemoteConfigKeys.WHATSAPP_LEAD_USER_CONSENT_ACTIVE,
            RemoteConfigKeys.WHATSAPP_USER_CONSENT_DAYS_TO_EXPIRE,
            onDenied,
            onAccepted
        )
    }
}
