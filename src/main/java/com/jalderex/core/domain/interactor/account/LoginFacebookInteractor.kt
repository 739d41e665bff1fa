/*
 * Starts a Facebook login by passing the token to the repository.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.repository.AccountRepository

class LoginFacebookInteractor(
    private val accountRepository: AccountRepository
) {
    fun execute(facebookToken: String) = accountRepository.loginFacebook(facebookToken)
}
