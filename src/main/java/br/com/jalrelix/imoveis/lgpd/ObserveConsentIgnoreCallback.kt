/*
 * No-op observer used by observeConsent for the userConsentRequestedEvent.
 */
package br.com.jalrelix.imoveis.lgpd

internal object ObserveConsentIgnoreCallback : (Any) -> Unit {
    override fun invoke(callback: Any) {
    }
}
