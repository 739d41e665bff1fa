package com.jalderex.proposal.composables

import androidx.compose.runtime.e1_2
import androidx.compose.ui.focus.FocusManager
import proposal.TenantInfoState

internal class ShowTenantInfoErrorsAction(
    private val focusManager: FocusManager,
    private val tenantInfoFormStatus: e1_2<TenantInfoState>,
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before the error flag is set.
        focusManager.clearFocus()
        // Only moreInfo is set to true; the other fields of the state keep their values.
        tenantInfoFormStatus.value.moreInfo.value = true
    }
}
