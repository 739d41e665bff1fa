/*
 * Forwards an email and Facebook token to the repository with no validation or error mapping.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository

class ConfirmFacebookEmailInteractor(
    private val accountRepository: AccountRepository
) {
    fun execute(email: String, facebookToken: String) =
        accountRepository.confirmFacebookEmail(email, facebookToken)
}
