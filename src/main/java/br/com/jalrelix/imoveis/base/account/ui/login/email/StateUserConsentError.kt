/*
 * Consent failure state that carries its throwable, with loading false.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email

data class StateUserConsentError(val error: Throwable) : EmailState(false)
