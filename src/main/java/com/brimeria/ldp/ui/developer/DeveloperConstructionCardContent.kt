/*
 * Draws one card of a developer's construction-status calendar: a status icon, the status label in
 * capitals and the item's month and year, stacked and centred. DeveloperConstructionCardState
 * drives every visual choice. PREVIOUS swaps the status icon for a checkmark and uses the neutral
 * strong colour, CURRENT uses the secondary main colour, and any other state uses the neutral text
 * colour. The item supplies only its status, which picks the icon and label, and the year-month
 * for the date line.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionCardState
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusCalendarItem
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusEnum
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.brimeria.ldp.R
import theme.colors as designSystemColors
import theme.spacing as designSystemSpacing
import theme.typography as designSystemTypography

/**
 * Holds no state of its own. The caller decides which DeveloperConstructionCardState each item
 * gets, and the card only reflects that choice.
 */
@Composable
fun DeveloperConstructionCard(item: DeveloperConstructionStatusCalendarItem, state: DeveloperConstructionCardState) {
    Card {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Past items show a fixed 13 dp checkmark with its own content description instead of
            // the status icon. Every other state shows the status-specific icon, sized by the
            // spacing2 token.
            if (state != DeveloperConstructionCardState.PREVIOUS) {
                // This when is used as a value and has no else branch, so the compiler demands a
                // case for every DeveloperConstructionStatusEnum constant. Adding a constant means
                // adding its icon here.
                val icon = when (item.constructionStatus) {
                    DeveloperConstructionStatusEnum.KEY -> ImageVector.vectorResource(DesignSystemIcons.designsystem_key_filled)
                    DeveloperConstructionStatusEnum.BOARD -> ImageVector.vectorResource(DesignSystemIcons.designsystem_board_filled)
                    DeveloperConstructionStatusEnum.WRENCH -> ImageVector.vectorResource(DesignSystemIcons.designsystem_wrench_filled)
                }
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(R.string.ldp_developer_construction_status_content_description),
                    tint = when (state) {
                        DeveloperConstructionCardState.CURRENT ->
                            if (DesignSystemLocals.LocalIsDarkTheme.current) {
                                DesignSystemLocals.LocalDarkColors.current.secondary.main
                            } else {
                                DesignSystemLocals.LocalLightColors.current.secondary.main
                            }
                        DeveloperConstructionCardState.PREVIOUS ->
                            if (DesignSystemLocals.LocalIsDarkTheme.current) {
                                DesignSystemLocals.LocalDarkColors.current.neutral.strong
                            } else {
                                DesignSystemLocals.LocalLightColors.current.neutral.strong
                            }
                        else ->
                            if (DesignSystemLocals.LocalIsDarkTheme.current) {
                                DesignSystemLocals.LocalDarkColors.current.neutral.text
                            } else {
                                DesignSystemLocals.LocalLightColors.current.neutral.text
                            }
                    },
                    modifier = Modifier.Companion.size(DesignSystemLocals.LocalSpacing.current.spacing2),
                )
            } else {
                // The tint is neutral strong in both palettes, matching the PREVIOUS colour used
                // for the two text lines below.
                Icon(
                    imageVector = ImageVector.vectorResource(DesignSystemIcons.designsystem_checkmark_circle),
                    contentDescription = stringResource(R.string.ldp_developer_construction_status_previous_content_description),
                    tint = if (DesignSystemLocals.LocalIsDarkTheme.current) {
                        DesignSystemLocals.LocalDarkColors.current.neutral.strong
                    } else {
                        DesignSystemLocals.LocalLightColors.current.neutral.strong
                    },
                    modifier = Modifier.Companion.size(13.dp),
                )
            }
            // The label comes from the status enum's labelRes. Kotlin's uppercase() is
            // locale-invariant, so the capitalisation does not follow the device language.
            Text(
                text = stringResource(item.constructionStatus.labelRes).uppercase(),
                modifier = Modifier.Companion
                    .padding(top = designSystemSpacing().spacing025)
                    .padding(horizontal = designSystemSpacing().spacing1),
                color = when (state) {
                    DeveloperConstructionCardState.CURRENT -> designSystemColors().secondary.main
                    DeveloperConstructionCardState.PREVIOUS -> designSystemColors().neutral.strong
                    else -> designSystemColors().neutral.text
                },
                textAlign = TextAlign.Center,
                style = designSystemTypography().body.medium.regular,
            )
            // The date is always formatted in Brazilian Portuguese, whatever the device locale. It
            // shows a short month name, a slash and a two-digit year. replaceFirstChar capitalises
            // only the first letter of the result. When toYearMonth() returns null, the line shows
            // "-" instead.
            val dateText = item
                .toYearMonth()
                ?.format(DateTimeFormatter.ofPattern("MMM/yy", Locale("pt", "BR")))
                ?.replaceFirstChar { it.uppercase() }
                ?: "-"
            // Uses the same state-to-colour mapping as the label, so both text lines stay the same
            // colour. A change to one of these when blocks should be mirrored in the other.
            Text(
                text = dateText,
                color = when (state) {
                    DeveloperConstructionCardState.CURRENT -> designSystemColors().secondary.main
                    DeveloperConstructionCardState.PREVIOUS -> designSystemColors().neutral.strong
                    else -> designSystemColors().neutral.text
                },
                textAlign = TextAlign.Center,
                style = designSystemTypography().body.small.bold,
            )
        }
    }
}
