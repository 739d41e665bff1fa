/*
 * Registers a new user. Name, email and password are validated in that order, and the first
 * failure returns its own AccountException without calling the repository. The request then gets a
 * fixed privacy opt-in and is sent to the repository, and a 400 response is mapped to
 * EmailAlreadyExistsException.
 */
package com.jalderex.core.domain.interactor.account

import com.google.gson.Gson
import com.jalderex.core.domain.entity.account.FieldErrors
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidateEmailInteractor
import com.jalderex.core.domain.interactor.common.ValidateNameInteractor
import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor
import com.jalderex.core.domain.repository.AccountRepository
import retrofit2.HttpException
import io.reactivex.Observable

class SignUpInteractor(
    private val accountRepository: AccountRepository,
    private val validateEmailInteractor: ValidateEmailInteractor,
    private val validatePasswordInteractor: ValidatePasswordInteractor,
    private val validateNameInteractor: ValidateNameInteractor
) {

    fun execute(request: UserRequest): Observable<Unit> {

        if (!validateNameInteractor.execute(request.name)) {
            return Observable.error(AccountException.NameInvalidException())
        }

        if (!validateEmailInteractor.execute(request.email)) {
            return Observable.error(AccountException.EmailInvalidException())
        }

        // Unlike LoginInteractor, no second argument is passed to the password validator here.
        if (!validatePasswordInteractor.execute(request.password)) {
            return Observable.error(AccountException.PasswordInvalidException())
        }

        // This mutates the caller's request object. Consent is always sent as accepted with
        // version "v2", whatever the caller set.
        request.privacyTermsOptIn = PrivacyTermsOptIn(
            true,
            "v2"
        )

        return accountRepository.signUp(request)
            .onErrorResumeNext { it: Throwable ->
                // A 400 response on sign up means the e-mail is already registered
                if (it is HttpException) {
                    val e = it.response()
                    // Here a null parse result does not abort the mapping. A 400 is still
                    // converted, and its message falls back to an empty string.
                    val fieldErrors = try {
                        Gson().fromJson(
                            e?.errorBody()?.string(),
                            FieldErrors::class.java
                        )
                    } catch (ex: Exception) {
                        null
                    }

                    // Every 400 becomes EmailAlreadyExistsException whatever the body says. Other
                    // codes and non-HTTP errors are re-emitted unchanged below.
                    when (e?.code()) {
                        400 -> {
                            return@onErrorResumeNext Observable.error(
                                AccountException.EmailAlreadyExistsException(
                                    fieldErrors
                                        ?.error.orEmpty()
                                )
                            )
                        }
                    }
                }
                return@onErrorResumeNext Observable.error(it)
            }
    }
}
