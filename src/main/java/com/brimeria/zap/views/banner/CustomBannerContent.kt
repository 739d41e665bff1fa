/*
 * Draws a full-width banner card that stacks, from top to bottom, a 16:9 image, a bold title, an
 * optional subtitle and the action buttons, all start-aligned. The card color, image resource and
 * contact-button corner radius come from the constructor. The texts, per-element modifiers,
 * buttons and contact border color come from CustomBannerConfig. Text colors, sizes and line
 * height come from theme values.
 */
package com.brimeria.zap.views.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.brimeria.zap.views.common.ui.buttons.ActionButtons
import com.brimeria.zap.views.common.ui.theme.cardLineHeight
import com.brimeria.zap.views.common.ui.theme.cardSubtitleSize
import com.brimeria.zap.views.common.ui.theme.cardTitleSize
import com.brimeria.zap.views.common.ui.theme.subtitleColor
import com.brimeria.zap.views.common.ui.theme.titleColor
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio

class CustomBannerContent(
    private val backgroundCardColor: Color,
    private val imageResource: Int,
    private val config: CustomBannerConfig,
    private val contactButtonBorderRadius: Float,
) {

    @Composable
    operator fun invoke() {
        // RectangleShape paints the card color with square corners.
        Column(
            modifier = Modifier.fillMaxWidth().background(
                color = backgroundCardColor,
                shape = RectangleShape
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The aspect ratio makes the image box 16:9 of the available width, so a width of 360
            // gives a height of 202.5. ContentScale.Fit then scales the picture to fit inside that
            // box without cropping, which leaves empty bands when the picture's own ratio is
            // different.
            Image(
                painter = painterResource(imageResource),
                contentDescription = config.imageDescription,
                modifier = Modifier.aspectRatio(GalleryAspectRatio.ASPECT_RATIO_16_9.ratio),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )

            Text(
                text = config.title,
                modifier = config.titleModifier,
                color = titleColor,
                fontSize = cardTitleSize,
                fontWeight = FontWeight.Bold,
                lineHeight = cardLineHeight
            )

            // Both null and empty subtitles are skipped, so no blank text line with its line
            // height is added under the title.
            if (!config.subtitle.isNullOrEmpty()) {
                Text(
                    text = config.subtitle,
                    modifier = config.subtitleModifier,
                    color = subtitleColor,
                    fontSize = cardSubtitleSize,
                    lineHeight = cardLineHeight
                )
            }

            // The corner radius comes from the constructor, while the border color and the button
            // list come from config.
            ActionButtons(
                buttons = config.buttons,
                buttonsModifier = config.buttonsModifier,
                contactButtonBorderRadius = contactButtonBorderRadius,
                contactButtonBorderColor = config.contactButtonBorderColor
            )
        }
    }
}
