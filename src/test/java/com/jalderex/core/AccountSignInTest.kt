package com.jalderex.core

import android.app.Application
import br.com.jalrelix.imoveis.CoreSdkRule
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor
import com.jalderex.core.domain.interactor.account.LoginInteractor
import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import com.jalderex.core.domain.interactor.account.SignUpInteractor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The sign-in job's data path (account back-end): the core SDK, set up as ZapApplication and
 * Alfred.init do, registers an account, is refused while its e-mail is unconfirmed and with a wrong
 * password (mapped to the interactor's exceptions), confirms it with the e-mailed token, signs in,
 * and a call that needs the account (the privacy opt-in) goes through with the token it got and is
 * refused (401) without one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AccountSignInTest {
    @get:Rule val coreSdk = CoreSdkRule()

    @Test
    fun registersConfirmsAndSignsInWithItsPassword() {
        val koin = GlobalContext.get()
        val login = koin.get<LoginInteractor>()
        val email = "ana@example.com"
        val consent = koin.get<SendLGPDConsentInteractor>()
        koin.get<SignUpInteractor>().execute(UserRequest("Ana Souza", email, "secret123", PrivacyTermsOptIn(false, "")))
            .blockingFirst()

        val unconfirmed = login.execute(email, "secret123").test().await().errors().singleOrNull()
        assertTrue("$unconfirmed", unconfirmed is AccountException.EmailNotVerifiedException)

        koin.get<ConfirmEmailInteractor>().execute(coreSdk.backend.confirmationToken(email)).blockingFirst()
        val wrong = login.execute(email, "wrong-password").test().await().errors().singleOrNull()
        assertTrue("$wrong", wrong is AccountException.CredentialsExceptions)

        val anonymous = consent.execute().test().await().errors().singleOrNull()
        assertTrue("$anonymous", anonymous is HttpException && anonymous.code() == 401)

        assertTrue(login.execute(email, "secret123").blockingFirst().accessToken!!.isNotEmpty())
        consent.execute().test().await().assertNoErrors().assertComplete()
    }
}
