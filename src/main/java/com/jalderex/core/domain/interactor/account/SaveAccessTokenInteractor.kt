/*
 * Deprecated wrapper that passes a token straight to the repository's saveAccessToken and returns
 * its result.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository

@Deprecated("")
class SaveAccessTokenInteractor(
    val accountRepository: AccountRepository
) {

    fun execute(token: String) =
        accountRepository.saveAccessToken(token)
}
