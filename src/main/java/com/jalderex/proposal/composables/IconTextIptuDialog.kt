/*
 * Composable function object that renders the IPTU dialog's text button: a click writes false to
 * the shared flag, and iconTextDialogButtonLabel supplies the label.
 */
package com.jalderex.proposal.composables

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class IconTextIptuDialog(
    private val isShowIPTUWarningDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * Because remember is keyed on the state object, the same click lambda is reused across
     * recompositions until a different MutableState is passed in.
     */
    @Composable
    override fun invoke() {
        // Button that closes the IPTU warning dialog
        TextButton(
            onClick = remember(isShowIPTUWarningDialog) { { isShowIPTUWarningDialog.value = false } },
            content = iconTextDialogButtonLabel
        )
    }
}
