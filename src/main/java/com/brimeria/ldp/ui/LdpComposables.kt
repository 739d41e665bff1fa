package com.brimeria.ldp.ui

import alert.NextListingAlertProvider
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** Composables of the listing detail page kit used by the page's activity. */
object LdpComposables {

    /**
     * The alert that introduces the "next property" button: its icon, title and message, and one
     * button that dismisses it. Dismissing it any other way calls [onDismiss] as well.
     */
    @Composable
    fun NextListingAlert(
        iconRes: Int,
        provider: NextListingAlertProvider,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(text = provider.confirm) }
            },
            icon = { Icon(painter = painterResource(iconRes), contentDescription = null) },
            title = { Text(text = provider.title) },
            text = { Text(text = provider.message) },
        )
    }
}
