/*
 * Copies the current tenant form values into a TenantInfoData, saves it through the view model,
 * and then opens the customized proposal.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.TenantInfoData
import proposal.TenantInfoRemember

internal class SaveTenantInfoAction(
    private val tenantInfoRemember: MutableState<TenantInfoRemember>,
    private val viewModel: ProposalViewModel,
) : () -> Unit {
    override fun invoke() {
        // The MutableState value is read once, so every field comes from the same
        // TenantInfoRemember. Each field's .value is read at this moment, so the saved data is a
        // snapshot, not live state.
        with(tenantInfoRemember.value) {
            viewModel.saveFormData(
                TenantInfoData(
                    name = name.value,
                    phoneNumber = phoneNumber.value,
                    document = document.value,
                    liveWith = liveWith.value,
                    hasPet = hasPet.value,
                    moreInfoPet = moreInfoPet.value,
                    moreInfo = moreInfo.value,
                    numberPeopleLiveWith = numberPeopleLiveWith.value
                )
            )
        }
        // This runs only after saveFormData has been called, so opening the customized proposal
        // always follows the save.
        viewModel.openProposalCustomized()
    }
}
