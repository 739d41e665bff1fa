/*
 * Error state holding the ErrorModel from a failed email confirmation.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register

import errors.ErrorModel

data class StateFacebookError(val retryError: ErrorModel) : RegisterFacebookOptionBase(false)
