package com.jalderex.core.data.repository.deleteaccount

import com.jalderex.core.data.datasource.cloud.deleteaccount.DeleteAccountCloudRepository
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.entity.account.LoginType
import com.jalderex.core.domain.entity.deleteaccount.DeleteAccountBody
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository

class DeleteAccountRepositoryImpl(
    private val cloud: DeleteAccountCloudRepository,
    private val local: AccountLocalRepository
) : DeleteAccountRepository {

    /**
     * The body is passed through unchanged, and errors from cloud.delete reach the caller. Once the
     * back-end has taken the deletion, which ends the session, the account is forgotten here as a
     * logout does.
     */
    override suspend fun delete(body: DeleteAccountBody) {
        cloud.delete(body)
        local.deleteAccount()
        local.loginType = LoginType.NONE
    }
}
