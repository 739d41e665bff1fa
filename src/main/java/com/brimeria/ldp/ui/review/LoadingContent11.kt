/*
 * Shows an indeterminate circular progress indicator, centred horizontally in a full-width column
 * tagged review_screen_loading so UI tests can find it.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
private fun LoadingContent() {
    // Accessibility services read this text aloud, and tests can match the node by its content
    // description.
    val progressContentDescription = "progress"

    // The column fills the width but wraps its height, so horizontal alignment is what centres the
    // indicator.
    Column(
        modifier = Modifier
            .padding(horizontal = GdsTheme.spacing.spacing4)
            .fillMaxWidth()
            .testTag("review_screen_loading"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no progress value given, the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(GdsTheme.spacing.spacing2)
                .semantics {
                    contentDescription = progressContentDescription
                },
        )
    }
}
