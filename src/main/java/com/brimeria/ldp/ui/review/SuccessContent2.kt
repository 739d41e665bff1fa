/*
 * Shows the confirmation after a review: a message chosen by skippedToSuccess and a button that
 * opens FallbackDeeplinkActivity with listingId as the Intent data. The column is built inside the
 * lambda passed to dynamicComposableResource with resourceProvider.
 */
package com.brimeria.ldp.ui.review

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

@Composable
internal fun SuccessContent(
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    skippedToSuccess: Boolean,
    listingId: String
) = dynamicComposableResource(resourceProvider) {
    // Padding before fillMaxWidth keeps spacing4 clear on each side, and the column wraps its
    // height.
    Column(
        modifier = Modifier
            .padding(horizontal = GdsTheme.spacing.spacing4)
            .fillMaxWidth()
            .testTag("review_screen_success"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        with(composableResourceProvider) {
            // Read during composition so the click lambda can start the activity later.
            val context = LocalContext.current
            // If skippedToSuccess is true it shows the already-sent message; otherwise it shows
            // the success message.
            Text(
                text = if (skippedToSuccess) {
                    stringResource(Res.string.ldp_review_already_sent_message)
                } else {
                    stringResource(Res.string.ldp_review_success_message)
                },
                style = GdsTheme.typography.bodies.large.regular
            )

            PrimaryButton(
                modifier = Modifier.padding(top = GdsTheme.spacing.spacing3),
                text = stringResource(Res.string.ldp_review_success_action_label),
                onClicked = {
                    context.startActivity(
                        Intent(
                            context,
                            FallbackDeeplinkActivity::class.java
                        ).apply {
                            // toUri parses listingId without checking it, so an id such as abc
                            // becomes a relative Uri whose path is abc.
                            data = listingId.toUri()
                        }
                    )
                }
            )
        }
    }
}
