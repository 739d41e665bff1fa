/*
 * Loads the user profile from the repository, but only when a user is logged in.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.repository.AccountRepository
import io.reactivex.Observable

class LoadProfileInteractor(
    private val accountRepository: AccountRepository
) {
    /**
     * The login check runs when execute is called, not on subscribe. ignoreCache defaults to false
     * and is passed on unchanged.
     */
    fun execute(ignoreCache: Boolean = false): Observable<UserResponse> =
        if (accountRepository.isLogged()) accountRepository.loadProfile(ignoreCache)
        else Observable.error(AccountException.UserNotLoggedException())
}
