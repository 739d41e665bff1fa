/*
 * Empty action that does nothing when invoked.
 */
package br.com.jalrelix.imoveis.lgpd

internal object RunIfUserConsentedNoop : () -> Unit {
    override fun invoke() {
    }
}
