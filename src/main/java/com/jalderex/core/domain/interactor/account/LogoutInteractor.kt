package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository
import ss.n_2

class LogoutInteractor(
    private val accountRepository: AccountRepository
) {

    /**
     * Passes straight through to the repository; nothing else is cleared here.
     */
    fun execute(): n_2<Unit> {
        return accountRepository.logout()
    }

}
