/*
 * Stores the given login type through the local account repository synchronously. Nothing is
 * returned and no Observable is involved.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.entity.account.LoginType

class SetLoginTypeInteractor(
    private val localRepository: AccountLocalRepository
) {

    fun execute(receivedLoginType: LoginType) {
        localRepository.setLoginType(receivedLoginType)
    }
}
