/*
 * Logs a user in with a Google token, choosing the second repository call from whether an account
 * for that token already exists.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.repository.AccountRepository
import io.reactivex.Observable

class LoginGoogleInteractor(
    private val accountRepository: AccountRepository,
) {

    fun execute(
        googleToken: String,
        email: String
    ): Observable<SessionResponse> {
        // flatMap switches to loginGoogle when the check emits true and to confirmGoogleEmail
        // otherwise, so the session comes from whichever call ran.
        return accountRepository.checkIfGoogleAccountExists(googleToken)
            .flatMap {
                if (it) {
                    accountRepository.loginGoogle(googleToken)
                } else {
                    accountRepository.confirmGoogleEmail(email, googleToken)
                }
            }
    }
}
