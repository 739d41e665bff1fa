package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.repository.AccountRepository
import ft.j_2
import ss.n_2

class ConfirmPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val passwordInteractor: ValidatePasswordInteractor
) {
    fun execute(newPassword: String, confirmPassword: String, token: String): n_2<j_2> =
        when {
            newPassword != confirmPassword -> n_2.error(AccountException.NewPasswordMatchesException())
            !passwordInteractor.execute(newPassword) -> n_2.error(AccountException.PasswordInvalidException())
            else -> accountRepository.confirmPassword(newPassword, token)
        }
}
