/*
 * Failure state holding the ErrorModel the fragment shows; its enabled flag is false.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email.success

import errors.ErrorModel

internal data class StateError(val retryError: ErrorModel) :
    EmailSuccessOptionBase(false)
