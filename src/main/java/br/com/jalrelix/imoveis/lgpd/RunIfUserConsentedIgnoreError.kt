/*
 * Error handler for run-if-consented checks that discards the error and does nothing.
 */
package br.com.jalrelix.imoveis.lgpd

internal object RunIfUserConsentedIgnoreError : (Any) -> Unit {
    override fun invoke(error: Any) {
    }
}
