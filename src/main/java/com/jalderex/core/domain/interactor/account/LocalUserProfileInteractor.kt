/*
 * Reads the user saved locally and returns null when it cannot be read.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.entity.account.response.UserResponse

class LocalUserProfileInteractor(
    private val accountRepository: AccountLocalRepository
) {
    fun execute(): UserResponse? {
        return try {
            accountRepository.getUser()
        } catch (e: Exception) {
            null
        }
    }
}
