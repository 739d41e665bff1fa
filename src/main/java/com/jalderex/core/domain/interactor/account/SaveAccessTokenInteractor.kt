package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository
import ft.b_2

@b_2
class SaveAccessTokenInteractor(
    val accountRepository: AccountRepository
) {

    /**
     * The token goes to the repository without any validation.
     */
    fun execute(token: String) =
        accountRepository.saveAccessToken(token)
}
