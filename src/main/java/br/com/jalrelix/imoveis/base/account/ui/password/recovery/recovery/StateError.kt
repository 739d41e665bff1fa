/*
 * Failure state holding an ErrorModel; passes false to RecoveryOptionBase.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery

import errors.ErrorModel

data class StateError(
    var retryError: ErrorModel
) : RecoveryOptionBase(false)
