/*
 * Requests a password reset for an email address. A malformed address is rejected locally with
 * EmailInvalidException before any repository call. Otherwise the repository's Observable is
 * returned with its errors unmapped.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidateEmailInteractor
import com.jalderex.core.domain.repository.AccountRepository
import io.reactivex.Observable

class ResetPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val validateEmailInteractor: ValidateEmailInteractor
) {

    fun execute(
        email: String
    ): Observable<Unit> {

        // The error is returned as an Observable rather than thrown, so callers handle both
        // failures the same way.
        if (!validateEmailInteractor.execute(email)) {
            return Observable.error(AccountException.EmailInvalidException())
        }

        return accountRepository.resetPassword(email)
    }
}
