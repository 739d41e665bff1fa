/*
 * Sends privacy-terms consent. It always builds an opt-in with true and the fixed version
 * constant, then returns the repository call.
 */
package com.jalderex.core.domain.interactor.account

import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.repository.AccountRepository
import io.reactivex.Observable

class SendLGPDConsentInteractor(
    val accountRepository: AccountRepository
) {

    companion object {

        /**
         * SignUpInteractor writes the same "v2" literal separately, so the two must change
         * together.
         */
        private const val LGPD_CONSENT_VERSION = "v2"
    }

    fun execute(): Observable<Unit> {

        val optIn = PrivacyTermsOptIn(true, LGPD_CONSENT_VERSION)

        return accountRepository.sendLGPDConsent(optIn)
    }
}
