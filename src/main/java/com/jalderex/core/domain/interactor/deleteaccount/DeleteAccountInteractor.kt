/*
 * Sends an account deletion request built from the portal source and the user agent string.
 */
package com.jalderex.core.domain.interactor.deleteaccount

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.deleteaccount.DeleteAccountBody
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository

class DeleteAccountInteractor(
    private val repository: DeleteAccountRepository,
    private val client: Client,
    private val userAgentInteractor: UserAgentInteractor
) {

    /**
     * Returns nothing; an exception thrown by the repository call reaches the caller.
     */
    suspend fun execute() {
        // The same agent string fills both the appVersion and userAgent fields of the body.
        val agent = userAgentInteractor.execute()

        repository.delete(
            DeleteAccountBody(
                source = client.portal.getSource(),
                appVersion = agent,
                userAgent = agent
            )
        )
    }

}
