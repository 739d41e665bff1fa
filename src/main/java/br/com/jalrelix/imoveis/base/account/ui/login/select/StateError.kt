/*
 * Error state that carries the ErrorModel and passes false to SelectState.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import errors.ErrorModel

data class StateError(
    val retryError: ErrorModel
) : SelectState(false)
