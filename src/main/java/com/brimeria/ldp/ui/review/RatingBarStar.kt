/*
 * Draws one star of a rating bar as a padded, tinted vector image. The star takes the primary
 * color when its rate is at or below the current rating, and the neutral color otherwise.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.links.StringResources
import app.links.VectorResources
import app.resources3.LdpDrawableIds
import app.resources3.LdpStringIds
import theme.colors
import theme.spacing

internal class RatingBarStar(
    private val rate: Int,
    private val currentRate: Int,
) {
    @Composable
    operator fun invoke() {
        Image(
            imageVector = VectorResources.vector(LdpDrawableIds.ldp_ic_star),
            contentDescription =
                StringResources.pluralString(
                    LdpStringIds.ldp_rating_content_description,
                    rate,
                    rate,
                ),
            modifier =
                Modifier.padding(
                    all = spacing().small,
                ),
            colorFilter =
                ColorFilter.tint(
                    if (rate <= currentRate) {
                        colors().primary.main
                    } else {
                        colors().neutral.medium
                    },
                ),
        )
    }
}
