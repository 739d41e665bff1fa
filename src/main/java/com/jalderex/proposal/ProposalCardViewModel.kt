/*
 * Drives the proposal card on a listing page. fetchProposal records the listing and sets
 * proposalCardState to Loading. For a logged-in user it then loads the negotiation for that
 * listing and account and settles on HasProposal, NoProposal, or Error if loading throws. A
 * logged-out user goes straight to NoProposal. onButtonProposalClicked reuses the negotiation
 * cached by the last fetch, so it is meant to follow fetchProposal; before that it passes null.
 * Both entry points branch on login status through runAuthenticationAction.
 */
package com.jalderex.proposal

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import com.jalderex.proposal.model.ProposalCardState
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LdpTransactionNavigator
import com.jalrelix.imoveis.ldp.repository.UserInfoRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import proposal.NavigationProvider
import proposal.ProposalRepository
import user.UserInfoRepository

@Keep
class ProposalCardViewModel(
    private val proposalRepository: ProposalRepository,
    private val userRepository: UserInfoRepository,
    private val navigationProvider: NavigationProvider,
    private val coroutineProvider: CoroutineContextProvider
) : ViewModel() {
    /**
     * Only this class writes the backing flow; observers read it through proposalCardState, which
     * starts at Initial.
     */
    private val _proposalCardState = MutableStateFlow(ProposalCardState.Initial)
    val proposalCardState: StateFlow<ProposalCardState>
        get() = _proposalCardState

    /**
     * Last listing given to fetchProposal, possibly null; readable from outside but assigned only
     * inside this class.
     */
    var listingDetail: ListingDetail? = null
        private set
    /**
     * Holds the result of the latest getProposal call; it stays null until one completes, and it
     * is never set while the user is logged out.
     */
    private var negotiation: Negotiation? = null

    private fun onError() {
        _proposalCardState.value = ProposalCardState.Error
    }

    /**
     * Reads isLogged from the stored user through the concrete repository's preferences provider
     * and runs exactly one of the two callbacks synchronously.
     */
    private fun runAuthenticationAction(
        actionLogged: () -> Unit,
        actionNotLogged: () -> Unit
    ) {
        if ((userRepository as UserInfoRepositoryImpl).userPreferencesProvider.user.isLogged) {
            actionLogged.invoke()
        } else {
            actionNotLogged.invoke()
        }
    }

    fun fetchProposal(
        listingDetail: ListingDetail?,
        actionStartProposal: (negotiation: Negotiation?, userInfo: UserInfo) -> Unit = { _, _ -> }
    ) {
        this.listingDetail = listingDetail
        _proposalCardState.value = ProposalCardState.Loading

        // With a null listing both ids fall back to empty strings through orEmpty, so the request
        // is still made rather than skipped.
        runAuthenticationAction(
            actionLogged = {
                launchWithCatching(
                    block = {
                        negotiation = proposalRepository.getProposal(
                            listingId = listingDetail?.listingId.orEmpty(),
                            accountId = listingDetail?.accountId.orEmpty()
                        )

                        _proposalCardState.value = if (negotiation?.isActive() == true) {
                            // Only an active negotiation counts, so an inactive or null result
                            // shows NoProposal; actionStartProposal then runs in both cases after
                            // the state update, and its default does nothing.
                            ProposalCardState.HasProposal
                        } else {
                            ProposalCardState.NoProposal
                        }

                        actionStartProposal(negotiation, userRepository.getUserInfo())
                    },
                    onFailure = { onError() },
                    coroutineContext = coroutineProvider.getContextLazy()
                )
            },
            actionNotLogged = {
                _proposalCardState.value = ProposalCardState.NoProposal
            }
        )
    }

    /**
     * Logged-in users get startProposalFlow with the cached negotiation and current user info;
     * logged-out users are sent to the login flow with the navigator's origin, and the callback is
     * not invoked.
     */
    fun onButtonProposalClicked(
        context: Context,
        startProposalFlow: (
            negotiation: Negotiation?,
            userInfo: UserInfo
        ) -> Unit
    ) {
        runAuthenticationAction(
            actionLogged = {
                startProposalFlow.invoke(negotiation, userRepository.getUserInfo())
            },
            actionNotLogged = {
                val navigator = navigationProvider as LdpTransactionNavigator
                navigator.navigationHelper.openLoginFlow(context, navigator.origin)
            }
        )
    }
}
