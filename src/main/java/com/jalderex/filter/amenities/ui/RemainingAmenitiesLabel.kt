/*
 * Renders a circular text badge whose text is the string resource filter_plus_sign formatted with
 * the given count. Its typography and padding come from design-system composition locals. Calling
 * the instance composes the badge.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.common.ui.CircleShapeText
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.resources2.FilterStrings

/**
 * The count is fixed at construction, so a new instance is needed to show a different number.
 */
internal class RemainingAmenitiesLabel(
    private val remainingSelectedAmenities: Int
) {
    @Composable
    operator fun invoke() {
        CircleShapeText(
            text = stringResource(
                FilterStrings.filter_plus_sign,
                remainingSelectedAmenities
            ),
            style = DesignSystemLocals.typography.current.secondary.body.small.regular,
            padding = PaddingValues(
                vertical = DesignSystemLocals.spacing.current.spacing05,
                horizontal = DesignSystemLocals.spacing.current.spacing1
            )
        )
    }
}
