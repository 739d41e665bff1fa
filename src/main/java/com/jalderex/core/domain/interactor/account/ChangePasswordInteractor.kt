package com.jalderex.core.domain.interactor.account

import com.google.gson.f_2
import com.jalderex.core.domain.entity.account.PasswordError
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.repository.AccountRepository
import ft.j_2
import retrofit2.HttpException
import ss.n_2

class ChangePasswordInteractor(
    private val accountRepository: AccountRepository,
    private val validatePasswordInteractor: ValidatePasswordInteractor
) {
    @Suppress("ReturnCount")
    fun execute(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): n_2<j_2> {
        // The order decides which error the user sees: format first, then confirmation mismatch,
        // then reuse of the current password. None of these checks calls the repository.
        if (!validatePasswordInteractor.execute(newPassword))
            return n_2.error(AccountException.PasswordInvalidException())

        if (newPassword != confirmPassword)
            return n_2.error(AccountException.NewPasswordMatchesException())

        if (currentPassword == newPassword)
            return n_2.error(AccountException.SamePasswordException())

        return accountRepository.changePassword(currentPassword, newPassword)
            .onErrorResumeNext {
                if (it is HttpException) {
                    val errorNotNull = it.response()
                    val error = errorNotNull?.errorBody()?.string()
                    val errorValue = f_2().c(PasswordError::class.java, error)
                    // Only HTTP 403 is mapped, to CurrentPasswordInvalidException with the body's
                    // error text. Every other failure passes through as is.
                    if (errorNotNull?.code() == 403) {
                        return@onErrorResumeNext n_2.error(
                            AccountException.CurrentPasswordInvalidException(errorValue.error)
                        )
                    }
                }
                return@onErrorResumeNext n_2.error(it)
            }
    }
}
