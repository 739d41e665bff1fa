/*
 * Confirms an email with a token through the repository and maps a 403 reply to
 * ExpiredTokenExceptions.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.repository.AccountRepository
import retrofit2.HttpException
import io.reactivex.Observable

class ConfirmEmailInteractor(
    private val accountRepository: AccountRepository
) {
    fun execute(token: String) =
        accountRepository.confirmEmail(token).onErrorResumeNext { it: Throwable ->
            if (it is HttpException) {
                // All other failures, including other HTTP codes, pass through unchanged.
                if (it.response()?.code() == 403)
                    return@onErrorResumeNext Observable.error(AccountException.ExpiredTokenExceptions())
            }
            return@onErrorResumeNext Observable.error(it)
        }
}
