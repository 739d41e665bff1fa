package br.com.jalrelix.imoveis.base.account.ui.login.select

/**
 * The Facebook registration check failed; the error is kept as it came.
 */
data class StateErrorSocial(val error: Throwable) : SelectState(false)
