/*
 * Returns the stored access token from the repository, which may be null.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetAccessTokenInteractor : KoinComponent {
    /**
     * Resolved lazily through Koin on first use, not passed in the constructor.
     */
    private val accountRepository by inject<AccountRepository>()
    fun execute(): String? = accountRepository.getAccessToken()
}
