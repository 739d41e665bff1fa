/*
 * Returns the repository's logged-in state.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository

class LoggedInteractor(
    private val accountRepository: AccountRepository
) {
    fun execute() = accountRepository.isLogged()
}
