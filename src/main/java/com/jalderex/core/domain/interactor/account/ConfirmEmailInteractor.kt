package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.repository.AccountRepository
import retrofit2.HttpException
import ss.n_2

class ConfirmEmailInteractor(
    private val accountRepository: AccountRepository
) {
    fun execute(token: String) =
        accountRepository.confirmEmail(token).onErrorResumeNext {
            if (it is HttpException) {
                // A 403 response is reported as ExpiredTokenExceptions. Any other failure passes
                // through unchanged.
                if (it.response()?.code() == 403)
                    return@onErrorResumeNext n_2.error(AccountException.ExpiredTokenExceptions())
            }
            return@onErrorResumeNext n_2.error(it)
        }
}
