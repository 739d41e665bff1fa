package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The label of the button that closes the IPTU dialog. */
val iconTextDialogButtonLabel: @Composable RowScope.() -> Unit = { with(IconTextDialogTextLabel) { invoke() } }

/** The text of the IPTU dialog. */
val iconTextDialogTitle: @Composable () -> Unit = { IconTextDialogTitle() }

/**
 * A text, struck through when [isStrikeThrough], and, when [drawable] is given, an info icon
 * after it that opens the dialog about IPTU and condominium values.
 */
@Composable
fun IconText(
    text: String,
    drawable: Int? = null,
    fontWeight: FontWeight? = null,
    isStrikeThrough: Boolean = false,
) {
    val isShowIPTUWarningDialog = remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            fontWeight = fontWeight,
            textDecoration = if (isStrikeThrough) TextDecoration.LineThrough else null,
        )
        if (drawable != null) {
            IconButton(onClick = IconTextShowIptuDialog(isShowIPTUWarningDialog)) { IconTextInfoIcon(drawable).invoke() }
        }
    }
    if (isShowIPTUWarningDialog.value) {
        AlertDialog(
            onDismissRequest = IconTextHideIptuDialog(isShowIPTUWarningDialog),
            confirmButton = { IconTextIptuDialog(isShowIPTUWarningDialog).invoke() },
            text = iconTextDialogTitle,
        )
    }
}
