/*
 * Renders the body of a dismissible hint sheet. A top row holds a close icon, and below it a
 * padded column holds an optional title, an optional subtitle and a full-width primary button. The
 * icon and the button both call onCloseBottomSheetClick, so the caller decides what closing does.
 * Spacing, colors and typography are read from composition locals first, so the layout follows
 * whichever design system values are provided around it.
 */
package com.jalderex.filter.checkableitem.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.DesignSystemIcons
import provider.ResourceProvider
import app.resources2.FilterStrings
import app.links.StringResources

/**
 * Content of the hint bottom sheet: a close icon, an optional title and subtitle
 * and a button that closes the sheet.
 */
@Composable
internal fun BottomSheetContent(
    onCloseBottomSheetClick: () -> Unit,
    titleTextResource: String?,
    subtitleTextResource: String?,
    resourceProvider: ResourceProvider
) {
    // These spacing tokens set the paddings in this composable and the icon size, so changing the
    // provided scale resizes the sheet.
    val spacing = DesignSystemLocals.LocalSpacing.current
    // Dark theme uses the dark palette, otherwise the light one
    val colors = if (DesignSystemLocals.LocalIsDarkTheme.current) DesignSystemLocals.LocalDarkColors.current else DesignSystemLocals.LocalLightColors.current
    // Only the secondary typography set is used, and both texts take their styles from it.
    val typography = DesignSystemLocals.LocalTypography.current.secondary

    // The outer column stacks the icon row above the content column with no padding of its own.
    Column {
        // fillMaxWidth together with Arrangement.End pushes the single icon to the right edge,
        // inset by the top and end padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing.spacing2,
                    end = spacing.spacing2,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is sized to spacing3 and tinted with the primary content color of the
            // palette chosen above.
            Icon(
                modifier = Modifier
                    .clickable(
                        onClick = onCloseBottomSheetClick
                    )
                    .size(
                        spacing.spacing3
                    ),
                painter = painterResource(DesignSystemIcons.designsystem_dismiss),
                contentDescription = StringResources.resolveString(
                    FilterStrings.filter_bottom_sheet_close_icon_description
                ),
                tint = colors.content.primary
            )
        }

        // The bottom padding of spacing4 leaves room under the button at the end of the sheet.
        Column(
            modifier = Modifier
                .padding(
                    start = spacing.spacing2,
                    top = spacing.spacing1,
                    end = spacing.spacing2,
                    bottom = spacing.spacing4
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title emits nothing, so no empty Text takes up space.
            titleTextResource?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Start,
                    style = typography.title.small
                )
            }

            // The subtitle carries its own top padding, so even without a title it starts spacing1
            // below the column's top edge.
            subtitleTextResource?.let {
                Text(
                    modifier = Modifier
                        .padding(
                            top = spacing.spacing1
                        ),
                    text = it,
                    textAlign = TextAlign.Start,
                    style = typography.body.medium.regular
                )
            }

            // The button is built inside the provider's theme wrapper, and its top padding reads
            // LocalSpacing again within that scope instead of reusing the outer spacing value.
            resourceProvider.GetDesignSystemTheme {
                // Its onClick uses the same close callback as the icon.
                resourceProvider.GetPrimaryButton(
                    modifier = Modifier
                        .padding(
                            top = DesignSystemLocals.LocalSpacing.current.spacing3
                        )
                        .fillMaxWidth(),
                    text = StringResources.resolveString(
                        FilterStrings.filter_understood
                    ),
                    isEnabled = false,
                    hasLoading = true,
                    onClick = onCloseBottomSheetClick
                )
            }
        }
    }
}
