/*
 * Logs in with email and password. Both inputs are validated locally first, and a failure returns
 * an error Observable without calling the repository. After that, the repository login runs, and
 * its HTTP failures are turned into AccountException subtypes by reading the response's error body
 * as an AccountError.
 */
package com.jalderex.core.domain.interactor.account

import com.google.gson.Gson
import com.jalderex.core.domain.entity.account.AccountError
import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidateEmailInteractor
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.repository.AccountRepository
import retrofit2.HttpException
import io.reactivex.Observable

class LoginInteractor(
    private val accountRepository: AccountRepository,
    private val validateEmailInteractor: ValidateEmailInteractor,
    private val passwordInteractor: ValidatePasswordInteractor
) {

    fun execute(
        email: String,
        password: String
    ): Observable<SessionResponse> {

        // The email check runs before the password check, so an input that fails both reports only
        // the invalid email.
        if (!validateEmailInteractor.execute(email)) {
            return Observable.error(
                AccountException.EmailInvalidException()
            )
        }

        // This validator gets an extra argument of 6 here, while SignUpInteractor calls it with
        // the password alone.
        if (!passwordInteractor.execute(password, 6)) {
            return Observable.error(
                AccountException.PasswordInvalidException()
            )
        }

        return accountRepository.login(
            email,
            password
        )
            .onErrorResumeNext { it: Throwable ->
                // Maps known HTTP error responses to domain account exceptions
                if (it is HttpException) {
                    val httpException = it.response()
                    // A body that is missing or cannot be parsed becomes null. The elvis operator
                    // then re-emits the original HttpException, so the checks below always have a
                    // non-null error.
                    val accountsError = try {
                        Gson().fromJson(
                            httpException?.errorBody()?.string(),
                            AccountError::class.java
                        )
                    } catch (e: Exception) {
                        null
                    } ?: return@onErrorResumeNext Observable.error(it)

                    // Only 400 and 401 are mapped. Any other code, or a null response, falls
                    // through to the final re-emit.
                    when (httpException?.code()) {
                        400 -> {
                            // A 400 becomes CredentialsExceptions only when the description
                            // contains "Bad credentials". Any other 400 keeps the original
                            // HttpException.
                            return@onErrorResumeNext if (accountsError.description.contains(
                                    "Bad credentials"
                                )
                            ) {
                                Observable.error(
                                    AccountException.CredentialsExceptions(
                                        accountsError.description
                                    )
                                )
                            } else {
                                Observable.error(it)
                            }
                        }
                        401 -> {
                            // Both 401 checks are substring tests run in this order. A description
                            // containing both phrases yields TemporaryPasswordMatchesException,
                            // and one containing neither falls out of the when block.
                            if (accountsError.description.contains("temporary-password-matches"))
                                return@onErrorResumeNext Observable.error(
                                    AccountException.TemporaryPasswordMatchesException(
                                        accountsError.description
                                    )
                                )
                            if (accountsError.description.contains("not verified"))
                                return@onErrorResumeNext Observable.error(
                                    AccountException.EmailNotVerifiedException(
                                        accountsError.description
                                    )
                                )
                        }
                    }
                }
                // Non-HTTP errors and unmatched HTTP cases reach subscribers unchanged.
                return@onErrorResumeNext Observable.error(it)
            }
    }
}
