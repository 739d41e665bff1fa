/*
 * Refreshes the session synchronously and returns the repository's SessionResponse, or null. It
 * declares IOException so that Java callers must handle it.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.repository.AccountRepository
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RefreshTokenInteractor : KoinComponent {

    /**
     * The repository is resolved through Koin on first access rather than passed in, so Koin must
     * be started before execute runs.
     */
    val accountRepository: AccountRepository by inject()

    @Throws(IOException::class)
    fun execute(): SessionResponse? {
        return accountRepository.refreshToken()
    }
}
