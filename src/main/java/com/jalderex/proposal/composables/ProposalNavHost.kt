package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import proposal.Customize
import proposal.Failure
import proposal.Finished
import proposal.Loading
import proposal.NotEligible
import proposal.OpenCustomized
import proposal.SentProposalSuccess
import proposal.Success
import resourceprovider.TransactionComposableResourceProvider
import transaction.R

/**
 * The proposal screens, one per state of [viewModel]'s flow: the user's active proposal
 * ([negotiation]) when there is one, else the proposal form; the customization of the proposal;
 * the sent proposal; the failure. Each screen reports its toolbar title, whether the close button
 * leaves (else it ends the customization) and whether the screen's result becomes RESULT_OK
 * through [onNavControllerVisibility]; a finished flow runs [finishActivity].
 */
@Composable
fun proposalNavHost(
    viewModel: ProposalViewModel,
    listingDetail: ListingDetail?,
    negotiation: Negotiation?,
    injectedService: TransactionComposableResourceProvider,
    onNavControllerVisibility: (title: String, finish: Boolean, shouldFinish: Boolean) -> Unit,
    finishActivity: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.proposalState.collectAsState()
    // The rent the user proposes; it starts at the listing's rent.
    val newRentalValue = remember { mutableStateOf(listingDetail?.rentalPrice ?: 0.0) }

    LaunchedEffect(state) {
        when (state) {
            OpenCustomized -> onNavControllerVisibility(context.getString(R.string.transaction_proposal_customize_toolbar), false, false)
            is SentProposalSuccess -> onNavControllerVisibility(context.getString(R.string.transaction_proposal_toolbar), true, true)
            Finished -> finishActivity()
            else -> onNavControllerVisibility(context.getString(R.string.transaction_proposal_toolbar), true, false)
        }
    }

    if (listingDetail == null) return
    // The form's fields are the design system's, which need its theme.
    injectedService.GetDesignSystemTheme {
    when (val result = state) {
        Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        Success -> if (negotiation != null) {
            proposalSent(
                listingDetail = listingDetail,
                userSummary = negotiation.tenantInfoData.toUserSummary(),
                newProposalPrice = negotiation.offer?.value?.toDouble(),
                negotiationId = negotiation.id,
                viewModel = viewModel,
                onClick = FinishProposalAction(viewModel),
            )
        }
        NotEligible, Customize -> proposalInfoScreen(
            listingDetail = listingDetail,
            newRentalValue = newRentalValue,
            transactionComposableResourceProvider = injectedService,
            viewModel = viewModel,
        )
        OpenCustomized -> customizeProposalScreen(viewModel, newRentalValue)
        is SentProposalSuccess -> proposalSent(
            listingDetail = listingDetail,
            userSummary = result.proposalInfo.tenantInfoData.toUserSummary(),
            newProposalPrice = result.proposalInfo.offer.value.takeIf { it != listingDetail.rentalPrice },
            negotiationId = result.negotiationId,
            viewModel = viewModel,
            onClick = FinishProposalOnConfirmAction(viewModel),
        )
        // Trying again goes back to the form, which still holds what the user typed.
        Failure -> Column(
            modifier = Modifier.fillMaxSize().padding(AppDimens.spacingDefault),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = context.getString(R.string.transaction_proposal_error_title), fontWeight = FontWeight.Bold)
            Text(text = context.getString(R.string.transaction_proposal_error_subtitle))
            TextButton(onClick = { viewModel.finishCustomizeProposal(viewModel.modificationListing) }, content = cardErrorRetryLabel)
        }
        else -> Unit
    }
    }
}
