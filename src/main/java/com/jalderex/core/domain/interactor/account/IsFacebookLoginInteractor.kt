package com.jalderex.core.domain.interactor.account

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import ft.b_2

@b_2
class IsFacebookLoginInteractor(
    private val localRepository: AccountLocalRepository
) {
    /**
     * Delegates to AccountLocalRepository rather than to AccountRepository.
     */
    fun execute(): Boolean = localRepository.isFacebookLogin()
}
