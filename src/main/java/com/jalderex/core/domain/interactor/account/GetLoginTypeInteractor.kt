/*
 * Reads the login type straight from the local account repository, with no network call.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.entity.account.LoginType

class GetLoginTypeInteractor(private val localRepository: AccountLocalRepository) {
    fun execute(): LoginType = localRepository.getLoginType()
}
