/*
 * Asks the repository whether a Facebook token has an account and turns two HTTP statuses into
 * account exceptions.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.repository.AccountRepository
import retrofit2.HttpException
import io.reactivex.Observable

class CheckFacebookInteractor(
    private val accountRepository: AccountRepository

) {
    fun execute(facebookToken: String) =
        accountRepository.checkIfFacebookAccountExists(facebookToken).onErrorResumeNext { it: Throwable ->
            if (it is HttpException) {
                val localResponse = it.response()
                // A 422 becomes EmailNotVerifiedException and a 404 becomes
                // FacebookNotExistsException. Any other status, or a null response, falls through
                // and the original error is sent on.
                if (localResponse?.code() == 422)
                    return@onErrorResumeNext Observable.error(AccountException.EmailNotVerifiedException())

                if (localResponse?.code() == 404)
                    return@onErrorResumeNext Observable.error(AccountException.FacebookNotExistsException())
            }
            return@onErrorResumeNext Observable.error(it)
        }
}
