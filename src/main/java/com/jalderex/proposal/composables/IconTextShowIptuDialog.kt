/*
 * Shows the IPTU warning dialog when invoked by writing true to the shared state flag.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState

internal class IconTextShowIptuDialog(
    private val isShowIPTUWarningDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isShowIPTUWarningDialog.value = true
    }
}
