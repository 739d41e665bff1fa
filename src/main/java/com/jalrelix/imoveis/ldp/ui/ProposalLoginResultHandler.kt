/*
 * Reacts to an activity result by flagging the proposal for loading and rebuilding the listing
 * detail. It writes both values into shared MutableState holders, using the profile interactor and
 * the listing to build the new detail.
 */
package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.proposal.model.ListingDetail

internal class ProposalLoginResultHandler(
    private val shouldLoadProposalState: MutableState<Boolean>,
    private val listingState: MutableState<ListingDetail?>,
    private val localUserProfileInteractor: LocalUserProfileInteractor,
    private val listing: Listing
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // Any other result code, such as a cancelled one, leaves both states unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            shouldLoadProposalState.value = true
            listingState.value = toListingDetail(localUserProfileInteractor, listing)
        }
    }
}
