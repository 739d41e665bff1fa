/*
 * Renders the proposal card's failure state: a full-width card with a centered error message, and
 * a text button whose click calls the caller's retry callback.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import transaction.R

/** The "try again" label of the error card's button. */
val cardErrorRetryLabel: @Composable RowScope.() -> Unit = { with(CardErrorScreenRetryLabel) { invoke() } }

/** The proposal card when the proposal could not be loaded; the button runs [onRetry]. */
@Composable
fun CardErrorScreen(onRetry: () -> Unit) {
    // Uses the same outer card modifiers as ProposalCardContent, so the error card gets the same
    // width and padding as the normal card.
    Card(modifier = Modifier.fillMaxWidth().padding(AppDimens.padding)) {
        Column(
            modifier = Modifier.padding(AppDimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.transaction_error_card), color = MaterialTheme.colors.onSurface)
            // The label comes from the shared cardErrorRetryLabel lambda, and onRetry is passed
            // straight through, so this card holds no retry state of its own.
            TextButton(onClick = onRetry, content = cardErrorRetryLabel)
        }
    }
}
