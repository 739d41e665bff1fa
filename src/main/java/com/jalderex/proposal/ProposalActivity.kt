/*
 * Hosts the proposal flow: it reads a listing detail, a negotiation and user info from the
 * launching intent, starts the view model's flow, then builds a Compose screen with a top app bar
 * above the proposal navigation host. The navigation host reports each destination's title and
 * close mode back through a callback, and those values drive the toolbar text and what the close
 * button does.
 */
package com.jalderex.proposal

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Colors
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalderex.proposal.composables.proposalNavHost
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.theme.TransactionTheme
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import transaction.R

internal class ProposalActivity : AppCompatActivity() {

    private val colors: Colors by inject()
    private val injectedService: ErrorScreenViewModel by inject()
    private val viewModel: ProposalViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or key yields null through the safe calls, and the null values
        // are passed on unchanged to the view model and the navigation host.
        val listingDetail: ListingDetail? = intent.extras?.getParcelable("listing-detail-key")
        val negotiation: Negotiation? = intent.extras?.getParcelable("negotiation-key")
        val userInfo: UserInfo? = intent.extras?.getParcelable("user-info-key")

        // This runs before setContent, so the view model is set up with the negotiation and user
        // info before the navigation host first composes against it.
        viewModel.initProposalFlow(negotiation, userInfo)
        setContent {
            // Both values are remembered so they survive recomposition; the navigation callback
            // below writes them, which recomposes the toolbar. The starting state shows the
            // proposal toolbar string, and the close button leaves the screen.
            var toolbarTitle by remember { mutableStateOf(getString(R.string.transaction_proposal_toolbar)) }
            var isFinishProposal by remember { mutableStateOf(true) }

            TransactionTheme(colors) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TopAppBar(
                        title = { Text(toolbarTitle) },
                        modifier = Modifier.fillMaxWidth(),
                        actions = {
                            IconButton(
                                onClick = {
                                    if (isFinishProposal) {
                                        // In finish mode, close behaves exactly like the system
                                        // back button.
                                        onBackPressed()
                                    } else {
                                        // Otherwise close only ends the customize step in the view
                                        // model, and the activity stays open.
                                        viewModel.finishCustomizeProposal()
                                    }
                                },
                                content = ProposalCloseIcon,
                            )
                        },
                        backgroundColor = MaterialTheme.colors.surface,
                        contentColor = MaterialTheme.colors.onSurface,
                        elevation = 1.dp,
                    )
                    // When the callback's third argument is true, RESULT_OK is recorded without
                    // closing the activity; finishActivity closes it through the same back-press
                    // path as the close button.
                    proposalNavHost(
                        viewModel = viewModel,
                        listingDetail = listingDetail,
                        negotiation = negotiation,
                        injectedService = injectedService,
                        onNavControllerVisibility = { title, finish, shouldFinish ->
                            toolbarTitle = title
                            isFinishProposal = finish
                            if (shouldFinish) {
                                // This only records the result; the caller receives it once the
                                // activity later finishes.
                                setResult(Activity.RESULT_OK)
                            }
                        },
                        finishActivity = {
                            onBackPressed()
                        },
                    )
                }
            }
        }
    }
}
