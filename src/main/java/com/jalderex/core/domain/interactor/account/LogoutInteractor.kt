/*
 * Logs out by returning the repository's logout Observable directly, with no validation or error
 * mapping.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository
import io.reactivex.Observable

class LogoutInteractor(
    private val accountRepository: AccountRepository
) {

    fun execute(): Observable<Unit> {
        return accountRepository.logout()
    }

}
