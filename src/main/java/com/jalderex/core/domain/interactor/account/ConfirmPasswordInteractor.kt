/*
 * Checks a new password and its confirmation, then sends the new password with a token to the
 * repository.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.repository.AccountRepository
import kotlin.Unit
import io.reactivex.Observable

class ConfirmPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val passwordInteractor: ValidatePasswordInteractor
) {
    fun execute(newPassword: String, confirmPassword: String, token: String): Observable<Unit> =
        when {
            // The branches are tried in order, so a mismatch is reported before the password
            // format is checked.
            newPassword != confirmPassword -> Observable.error(AccountException.NewPasswordMatchesException())
            !passwordInteractor.execute(newPassword) -> Observable.error(AccountException.PasswordInvalidException())
            else -> accountRepository.confirmPassword(newPassword, token)
        }
}
