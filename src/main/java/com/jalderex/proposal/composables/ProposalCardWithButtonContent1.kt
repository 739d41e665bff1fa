/*
 * Composable function object for a proposal card's button: a text button with top padding from
 * AppDimens.topPadding that shows the stored text and calls onClick when pressed.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.rentalsscheduler.ui.theme.AppDimens

internal class ProposalCardWithButtonContent1(
    private val onClick: () -> Unit,
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = onClick,
            modifier = Modifier.padding(top = AppDimens.topPadding)
        ) {
            // The text colour is read from MaterialTheme during composition, so it follows
            // whichever theme wraps the caller.
            Text(
                text,
                color = MaterialTheme.colors.primary
            )
        }
    }
}
