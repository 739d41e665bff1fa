/*
 * Updates the user's profile by passing the request straight to the repository and returning the
 * updated UserResponse stream, with no validation or error mapping.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.entity.account.request.UserUpdateProfileRequest
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.repository.AccountRepository
import io.reactivex.Observable

class UpdateProfileInteractor(private val accountRepository: AccountRepository) {

    fun execute(
        request: UserUpdateProfileRequest
    ): Observable<UserResponse> {

        return accountRepository.updateProfile(request)
    }
}
