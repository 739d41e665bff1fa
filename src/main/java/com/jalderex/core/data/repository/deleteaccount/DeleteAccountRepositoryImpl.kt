package com.jalderex.core.data.repository.deleteaccount

import com.jalderex.core.data.datasource.cloud.deleteaccount.DeleteAccountCloudRepository
import com.jalderex.core.domain.entity.deleteaccount.DeleteAccountBody
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository

class DeleteAccountRepositoryImpl(
    private val cloud: DeleteAccountCloudRepository
) : DeleteAccountRepository {

    /**
     * The body is passed through unchanged, and errors from cloud.delete reach the caller.
     */
    override suspend fun delete(body: DeleteAccountBody) {
        cloud.delete(body)
    }
}
