/*
 * Builds the centred feedback block that the screen uses for its error and empty states: a
 * fixed-size image, a bold title and a centred description, stacked in a column with spacing taken
 * from the theme dimensions. A retry button, drawn through the resource provider's tertiary
 * button, is added only when a callback is supplied.
 */
package com.brimeria.notificationcenter.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources3.StringResources
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import theme.colors
import theme.dimens
import theme.typography

/**
 * Shows an image, a title, a description and, when a retry action is given, a retry button.
 */
@Composable
fun StateFeedbackComponent(
    modifier: Modifier = Modifier,
    image: Int,
    title: String,
    description: String,
    notificationComposableResourceProvider: NotificationComposableResourceProvider,
    onRetryButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility services, so
        // the title and description carry the meaning.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(dimens().imageSize)
        )
        Text(
            modifier = Modifier.padding(top = dimens().textSpacing),
            text = title,
            color = colors().neutral.text,
            style = typography().body.medium.bold,
        )
        // Unlike the title, the description gets start and end spacing and centred alignment, so
        // longer text wraps evenly inside the side margins.
        Text(
            modifier = Modifier.padding(
                start = dimens().horizontalSpacing,
                top = dimens().textSpacing,
                end = dimens().horizontalSpacing
            ),
            text = description,
            color = colors().neutral.text,
            textAlign = TextAlign.Center,
            style = typography().body.small.regular,
        )
        // The let block runs only for a non-null callback, which then becomes the button's
        // onClick. When the callback is null, nothing is emitted and the column ends with the
        // description.
        onRetryButtonClick?.let {
            notificationComposableResourceProvider.GetButtonTertiary(
                modifier = Modifier.padding(top = dimens().buttonSpacing),
                text = stringResource(StringResources.notification_screen_feedback_button),
                onClick = it
            )
        }
    }
}
