/*
 * Shows a failure message read from errorMessageRes inside FeedbackContent, with a retry button
 * beneath it that calls retryAction. It is internal, so the screen code in the module can call it.
 */
package com.brimeria.ldp.ui.review

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

/**
 * Padding is applied before fillMaxWidth, so the content fills the width left after spacing4 on
 * each side. errorMessageRes must be an existing string id, or stringResource throws.
 */
@Composable
internal fun ErrorContent(
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    @StringRes errorMessageRes: Int,
    retryAction: () -> Unit,
) = FeedbackContent(
    resourceProvider = resourceProvider,
    modifier = Modifier
        .padding(horizontal = GdsTheme.spacing.spacing4)
        .fillMaxWidth()
        .testTag("review_screen_error"),
    message = stringResource(errorMessageRes)
) {
    // The slot's modifier is not used by the action button
    with(composableResourceProvider) {
        // The spacing3 top padding separates the retry button from the message, and each tap calls
        // retryAction.
        PrimaryButton(
            modifier = Modifier.padding(top = GdsTheme.spacing.spacing3),
            text = stringResource(Res.string.ldp_review_error_action_label),
            onClicked = retryAction
        )
    }
}
