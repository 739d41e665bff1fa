/*
 * Reports whether the stored login is a Facebook login, read from the local account repository.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository

@Deprecated("")
class IsFacebookLoginInteractor(
    private val localRepository: AccountLocalRepository
) {
    fun execute(): Boolean = localRepository.isFacebookLogin()
}
