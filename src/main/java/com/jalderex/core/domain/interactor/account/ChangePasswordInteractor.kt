/*
 * Checks a password change locally, sends it through the repository and maps a 403 reply to
 * CurrentPasswordInvalidException. The checks run in a fixed order and return at the first
 * failure, so only one error is ever reported. Server errors other than 403 are passed on
 * untouched.
 */
package com.jalderex.core.domain.interactor.account

import com.google.gson.Gson
import com.jalderex.core.domain.entity.account.PasswordError
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.repository.AccountRepository
import kotlin.Unit
import retrofit2.HttpException
import io.reactivex.Observable

class ChangePasswordInteractor(
    private val accountRepository: AccountRepository,
    private val validatePasswordInteractor: ValidatePasswordInteractor
) {
    @Suppress("ReturnCount")
    fun execute(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Observable<Unit> {
        // Format is checked first, so an invalid new password reports PasswordInvalidException
        // even when the confirmation also differs.
        if (!validatePasswordInteractor.execute(newPassword))
            return Observable.error(AccountException.PasswordInvalidException())

        if (newPassword != confirmPassword)
            return Observable.error(AccountException.NewPasswordMatchesException())

        if (currentPassword == newPassword)
            return Observable.error(AccountException.SamePasswordException())

        return accountRepository.changePassword(currentPassword, newPassword)
            .onErrorResumeNext { it: Throwable ->
                if (it is HttpException) {
                    val errorNotNull = it.response()
                    val error = errorNotNull?.errorBody()?.string()
                    // runCatching turns any parse failure into null, not only a syntax error.
                    val errorValue = runCatching { Gson().fromJson(error, PasswordError::class.java) }.getOrNull()
                    // The message from the error body, or an empty string, goes into the
                    // exception.
                    if (errorNotNull?.code() == 403) {
                        return@onErrorResumeNext Observable.error(
                            AccountException.CurrentPasswordInvalidException(errorValue?.error ?: "")
                        )
                    }
                }
                return@onErrorResumeNext Observable.error(it)
            }
    }
}
