/*
 * Shows the already-sent message inside FeedbackContent with one button that calls onCloseClicked.
 * It reads no screen state, and internal visibility lets the screen code in the module call it.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

/**
 * Tagged review_screen_success, the same tag SuccessContent uses, so a lookup by that tag alone
 * matches either body.
 */
@Composable
internal fun ReviewedContent(
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    onCloseClicked: () -> Unit
) = FeedbackContent(
    resourceProvider = resourceProvider,
    modifier = Modifier
        .padding(horizontal = GdsTheme.spacing.spacing4)
        .fillMaxWidth()
        .testTag("review_screen_success"),
    message = stringResource(Res.string.ldp_review_already_sent_message)
) {
    // The slot's modifier is not used by the action button
    with(composableResourceProvider) {
        // The spacing3 top padding separates the button from the message.
        PrimaryButton(
            modifier = Modifier.padding(top = GdsTheme.spacing.spacing3),
            text = stringResource(Res.string.ldp_review_already_sent_action_label),
            onClicked = onCloseClicked
        )
    }
}
