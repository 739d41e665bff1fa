/*
 * State for a failed call, carrying the ErrorModel from createErrorState; retryError stays
 * mutable.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import errors.ErrorModel

data class StateError(
    var retryError: ErrorModel
) : RegisterEmailOptionBase(false)
