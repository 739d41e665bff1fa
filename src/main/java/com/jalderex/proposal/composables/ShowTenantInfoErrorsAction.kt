/*
 * Clears keyboard focus and marks the moreInfo entry of the shared form status as true.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import proposal.TenantInfoState

internal class ShowTenantInfoErrorsAction(
    private val focusManager: FocusManager,
    private val tenantInfoFormStatus: MutableState<TenantInfoState>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // Writes into the nested state of the current TenantInfoState rather than replacing it.
        tenantInfoFormStatus.value.moreInfo.value = true
    }
}
