/*
 * Renders a vertically stacked message made of an image, then an optional title, an optional
 * subtitle and an optional action slot, centered horizontally by default. The spacing scale is
 * read once from the design-system local and used by every child's padding. A null title, subtitle
 * or actionButton leaves that element out. The spacer under the image is drawn in every case.
 */
package com.brimeria.zap.views.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * The text style defaults are read from design-system composition locals at the call site, so they
 * follow whatever typography is current there unless the caller passes its own.
 */
@Composable
internal fun MessageView(
    modifier: Modifier = Modifier,
    imagePainter: Painter,
    imageContentDescription: String?,
    title: String?,
    subtitle: String?,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    titleStyle: TextStyle = DesignSystemLocals.typography.current.secondary.title.large,
    subtitleStyle: TextStyle = DesignSystemLocals.typography.current.secondary.body.medium.regular,
    actionButton: (@Composable (Modifier) -> Unit)? = null
) {
    val spacing = DesignSystemLocals.spacing.current
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        Image(
            painter = imagePainter,
            contentDescription = imageContentDescription,
            modifier = Modifier.padding(top = spacing.spacing4)
        )
        Spacer(modifier = Modifier.height(spacing.spacing3))

        // The title uses spacing4 for its side padding and the subtitle uses the wider spacing5,
        // so subtitle lines wrap in a narrower column than the title.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = spacing.spacing4),
                style = titleStyle,
                textAlign = TextAlign.Center
            )
        }

        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = spacing.spacing5,
                    top = spacing.small,
                    end = spacing.spacing5
                ),
                style = subtitleStyle,
                textAlign = TextAlign.Center
            )
        }

        // The slot receives a top-padding modifier instead of being wrapped in one, so the gap
        // above the button appears only if the button applies the Modifier it is given.
        actionButton?.let {
            it(Modifier.padding(top = spacing.spacing4))
        }
    }
}
