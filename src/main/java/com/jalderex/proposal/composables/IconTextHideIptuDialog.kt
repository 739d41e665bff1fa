/*
 * Hides the IPTU warning dialog when invoked by writing false to the shared state flag.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState

internal class IconTextHideIptuDialog(
    private val isShowIPTUWarningDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isShowIPTUWarningDialog.value = false
    }
}
