/*
 * Composable wrapper that takes a banner config, card shape, image resource, card color and
 * contact-button corner radius at construction and passes all of them unchanged to CustomBanner on
 * every invoke.
 */
package com.brimeria.zap.views.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class CustomBannerWrapper(
    private val customBannerConfig: CustomBannerConfig,
    private val shape: Shape,
    private val imageResource: Int,
    private val backgroundCardColor: Color,
    private val contactButtonBorderRadius: Float,
) {

    @Composable
    operator fun invoke() {
        CustomBanner(
            customBannerConfig = customBannerConfig,
            shape = shape,
            imageResource = imageResource,
            backgroundCardColor = backgroundCardColor,
            contactButtonBorderRadius = contactButtonBorderRadius
        )
    }
}
