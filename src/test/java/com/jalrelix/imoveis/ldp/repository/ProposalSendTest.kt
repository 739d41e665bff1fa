package com.jalrelix.imoveis.ldp.repository

import android.app.Application
import br.com.jalrelix.imoveis.CoreSdkRule
import br.com.jalrelix.imoveis.signUpAndSignIn
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationHttpException
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.TenantInfoData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import proposal.OfferProposal
import proposal.ProposalInfo

/**
 * The rent-proposal job's data path: a signed-in user's proposal for a rental listing, sent through
 * the repository the detail page's Koin module builds, reaches the negotiation back-end for that
 * listing and is read back with its offer; one the back-end refuses fails with the back-end's error
 * text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ProposalSendTest {
    @get:Rule val coreSdk = CoreSdkRule()

    @Test
    fun sentProposalIsReadBackForItsListing() = runBlocking {
        val koin = GlobalContext.get()
        val email = "bia@example.com"
        signUpAndSignIn(coreSdk.backend, email, "Bia Lima")
        val repository = ProposalRepositoryImpl(koin.get(), koin.get())

        repository.sendProposal(
            ListingDetail("2700114", "acc-1003", "acc-1003", "ext-2700114", "ZAP", 3100.0, 150.0, 380.0, 2900.0),
            ProposalInfo(OfferProposal(2900.0, "Pintura"), TenantInfoData("Bia Lima", "11999990000", "12345678900", email, "Sozinho")),
        )

        val proposal = repository.getProposal("2700114", "acc-1003")
        assertEquals(2900.0, proposal?.offer?.value?.toDouble())
    }

    @Test
    fun aRefusedProposalCarriesTheBackEndsErrorText() = runBlocking {
        val koin = GlobalContext.get()
        val email = "bia@example.com"
        signUpAndSignIn(coreSdk.backend, email, "Bia Lima")
        val repository = ProposalRepositoryImpl(koin.get(), koin.get())

        // a listing the back-end no longer has: it answers 400 with its code and error text
        val refused = runCatching {
            repository.sendProposal(
                ListingDetail("2799999", "acc-1003", "acc-1003", "ext-2799999", "ZAP", 3100.0, 150.0, 380.0, 2900.0),
                ProposalInfo(OfferProposal(2900.0, "Pintura"), TenantInfoData("Bia Lima", "11999990000", "12345678900", email, "Sozinho")),
            )
        }.exceptionOrNull()

        assertEquals(NegotiationHttpException("unknown listingId"), refused)
    }
}
