package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import resourceprovider.ResourceProvider

/**
 * A centred message with an action below it, in the provider's theme. The action slot gets a
 * plain Modifier.
 */
@Composable
internal fun FeedbackContent(
    resourceProvider: ResourceProvider,
    modifier: Modifier,
    message: String,
    action: @Composable (Modifier) -> Unit,
) = dynamicComposableResource(resourceProvider) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            style = GdsTheme.typography.bodies.large.regular,
            textAlign = TextAlign.Center,
        )
        action(Modifier)
    }
}
