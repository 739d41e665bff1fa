package com.jalderex.proposal.composables

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalderex.proposal.ProposalActivity
import com.jalderex.proposal.ProposalCardViewModel
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import com.jalderex.proposal.model.ProposalCardState
import com.jalderex.rentalsscheduler.models.UserInfo
import org.koin.androidx.compose.koinViewModel
import transaction.R

/**
 * The proposal card of the listing page. It loads the user's proposal for [listingDetail]:
 * with an active one it offers to see it, without one to make one, and on a failure to try again.
 * [shouldLoadProposal] turns true when the page comes back from a login that the card asked for;
 * the card then loads again and goes on into the proposal flow.
 */
@Composable
fun ProposalCardHost(
    listingDetail: MutableState<ListingDetail?>,
    shouldLoadProposal: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<ProposalCardViewModel>()
    val state by viewModel.proposalCardState.collectAsState()
    // The proposal screen's result (sent, closed) reloads the card.
    val launcher = rememberLauncherForActivityResult(
        StartActivityForResult(),
        ProposalCardHostActivityResult(viewModel, listingDetail),
    )

    LaunchedEffect(listingDetail.value, shouldLoadProposal.value) {
        if (shouldLoadProposal.value) {
            viewModel.fetchProposal(listingDetail.value, ProposalCardHostStartProposal4(launcher, context, viewModel))
            shouldLoadProposal.value = false
        } else {
            ProposalCardHostFetchProposal(viewModel, listingDetail).invoke()
        }
    }

    when (state) {
        ProposalCardState.Initial, ProposalCardState.Loading -> ProposalCardLoading()
        ProposalCardState.HasProposal -> ProposalCardWithButton(
            stringResource(R.string.transaction_proposal_see_proposal_info),
            ProposalCardHostOnButtonClick1(context, launcher, viewModel),
        )
        ProposalCardState.NoProposal -> ProposalCardWithButton(
            stringResource(R.string.transaction_proposal_make_proposal),
            ProposalCardHostOnButtonClick2(context, launcher, viewModel),
        )
        ProposalCardState.Error -> CardErrorScreen(ProposalCardHostFetchProposal(viewModel, listingDetail))
    }
}

/**
 * Opens the proposal screen for the listing the card loaded, with the user's [negotiation] (null
 * when there is none) and contact data; its result comes back to [launcher].
 */
internal fun actionStartProposal(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    viewModel: ProposalCardViewModel,
    negotiation: Negotiation?,
    userInfo: UserInfo,
) {
    val intent = Intent(context, ProposalActivity::class.java)
    intent.putExtra("listing-detail-key", viewModel.listingDetail)
    intent.putExtra("negotiation-key", negotiation)
    intent.putExtra("user-info-key", userInfo)
    launcher.launch(intent)
}
