/*
 * Shows an indeterminate CircularProgressIndicator, since no progress value is passed, pushed down
 * by AppDimens.verticalSpacing applied as top padding only.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.rentalsscheduler.ui.theme.AppDimens

internal object ProposalCardLoadingIndicator {
    @Composable
    operator fun invoke() {
        CircularProgressIndicator(modifier = Modifier.padding(top = AppDimens.verticalSpacing))
    }
}
