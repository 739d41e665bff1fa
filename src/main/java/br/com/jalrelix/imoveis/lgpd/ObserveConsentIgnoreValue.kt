/*
 * No-op observer used by observeConsent for the consentStatusEvent.
 */
package br.com.jalrelix.imoveis.lgpd

internal object ObserveConsentIgnoreValue : (Any) -> Unit {
    override fun invoke(accepted: Any) {
    }
}
