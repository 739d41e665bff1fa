/*
 * Screen state carrying a Throwable, passing false to SelectState like the other states.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

data class StateUserConsentError(val error: Throwable) : SelectState(false)
