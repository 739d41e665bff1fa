/*
 * Draws the screens of the delete-account flow: a spinner while loading and, for the prompt,
 * request-received and error states, one shared layout of a message text above a full-width
 * button. Each message screen differs only in its string resource and button content, and the
 * click action comes from the caller.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.SpacingTokens2
import br.com.jalrelix.imoveis.R

@Composable
internal fun DeleteAccountScreen(onClick: () -> Unit) {
    MessageScreen(R.string.delete_account_message, onClick, DeleteAccountScreenLambda1)
}

@Composable
internal fun RequestReceivedScreen(onClick: () -> Unit) {
    // Shares its button content with ErrorScreen; only the message differs.
    MessageScreen(R.string.delete_account_request_received, onClick, ErrorScreenLambda1)
}

@Composable
internal fun ErrorScreen(onClick: () -> Unit) {
    MessageScreen(R.string.delete_account_error, onClick, ErrorScreenLambda1)
}

@Composable
internal fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The label runs in the Button's RowScope, so the content given lays out horizontally inside the
 * button.
 */
@Composable
private fun MessageScreen(message: Int, onClick: () -> Unit, label: @Composable RowScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(SpacingTokens2.medium),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens2.medium)
    ) {
        Text(text = stringResource(message))
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = label)
    }
}
