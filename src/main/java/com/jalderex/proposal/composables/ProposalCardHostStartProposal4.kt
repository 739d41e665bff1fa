/*
 * Function object that takes a nullable negotiation and the user info and forwards them to
 * actionStartProposal along with the stored launcher, context and view model, so the proposal flow
 * is started through that launcher.
 */
package com.jalderex.proposal.composables

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.proposal.ProposalCardViewModel
import com.jalderex.proposal.model.Negotiation
import com.jalderex.rentalsscheduler.models.UserInfo

internal class ProposalCardHostStartProposal4(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val viewModel: ProposalCardViewModel
) : (Negotiation?, UserInfo) -> Unit {
    override fun invoke(negotiation: Negotiation?, userInfo: UserInfo) {
        // The call order differs from the constructor order: launcher, context and view model come
        // first, then negotiation and user info.
        actionStartProposal(launcher, context, viewModel, negotiation, userInfo)
    }
}
