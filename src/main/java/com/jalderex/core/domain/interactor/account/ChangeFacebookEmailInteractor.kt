/*
 * Checks a new email for a Facebook-linked account and asks the repository to change it, turning
 * known HTTP failures into account exceptions. The two local checks return an error Observable
 * without touching the repository. The network call happens only when both pass, and its errors go
 * through onErrorResumeNext, which maps status 400 and 422 and passes everything else on
 * unchanged.
 */
package com.jalderex.core.domain.interactor.account

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jalderex.core.domain.entity.account.FieldErrors
import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.common.ValidateEmailInteractor
import com.jalderex.core.domain.repository.AccountRepository
import retrofit2.HttpException
import io.reactivex.Observable

class ChangeFacebookEmailInteractor(
    private val validateEmailInteractor: ValidateEmailInteractor,
    private val accountRepository: AccountRepository

) {
    fun execute(
        email: String,
        emailConfirm: String,
        facebookToken: String
    ): Observable<SessionResponse> {
        // A mismatch is reported as SameEmailException, and this check runs before format
        // validation.
        if (email != emailConfirm)
            return Observable.error(AccountException.SameEmailException())

        if (!validateEmailInteractor.execute(email))
            return Observable.error(AccountException.EmailInvalidException())

        return accountRepository.changeFacebookEmail(email, facebookToken)
            .onErrorResumeNext { it: Throwable ->
                if (it is HttpException) {
                    val errorNotNull = it.response()
                    val error = errorNotNull?.errorBody()?.string()
                    // Unparsable JSON becomes null here, so the 400 branch falls back to an empty
                    // message instead of failing.
                    val errorValue: FieldErrors? = try {
                        Gson().fromJson(error, FieldErrors::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    if (errorNotNull?.code() == 400) {
                        return@onErrorResumeNext Observable.error(
                            AccountException.EmailAlreadyExistsException(
                                errorValue?.error ?: ""
                            )
                        )
                    } else if (errorNotNull?.code() == 422) {
                        return@onErrorResumeNext Observable.error(AccountException.EmailNotVerifiedException())
                    }
                }
                // Non-HTTP errors and any other status, such as 500, reach the subscriber
                // unchanged.
                return@onErrorResumeNext Observable.error(it)
            }
    }
}
