/*
 * Shows a bottom sheet that asks the user to confirm deleting a saved search. It has a close icon
 * at the top right, then a title, a subtitle and a full-width delete button. The composable holds
 * no state and reports taps only through its two callbacks. The close icon calls only
 * onCloseBottomSheetClick. The delete button calls onDeleteSearchClick and then
 * onCloseBottomSheetClick, so every confirmation runs the caller's delete handling before its
 * close handling.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalderex.filter.ui.theme.AppTypography
import com.jalderex.filter.ui.theme.FilterDimens
import provider.ResourceProvider
import resources.R

@Suppress("Deprecated")
@Composable
internal fun DeleteSearchBottomSheet(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    onDeleteSearchClick: () -> Unit,
    onCloseBottomSheetClick: () -> Unit
) {
    // The Surface takes the caller's modifier and paints the theme background, so the caller
    // controls size and placement and the content behind the sheet does not show through.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background
    ) {
        Column {
            // A full-width row with End arrangement pins the close icon to the right edge. Only
            // top and end padding are set, so the icon sits near the top-right corner.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = FilterDimens.spacingSmall, end = FilterDimens.spacingSmall),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon itself is made clickable instead of being wrapped in a button, so the
                // touch area is only the icon's own bounds. The content description gives screen
                // readers a label for it.
                Icon(
                    painter = painterResource(R.drawable.filter_ic_round_close),
                    contentDescription = stringResource(R.string.filter_bottom_sheet_close_icon_description),
                    tint = MaterialTheme.colors.onSurface,
                    modifier = Modifier.clickable { onCloseBottomSheetClick() }
                )
            }
            // CenterHorizontally places each child in the middle of the column. TextAlign.Start on
            // the texts below only affects how wrapped lines line up inside each Text. The larger
            // bottom padding leaves more space under the button than above the title.
            Column(
                modifier = Modifier.padding(
                    start = FilterDimens.spacingLarge,
                    top = FilterDimens.spacingSmall,
                    end = FilterDimens.spacingLarge,
                    bottom = FilterDimens.spacingExtraLarge
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.filter_saved_searches_delete_search_title),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = AppTypography.typography.h3
                )
                Text(
                    text = stringResource(R.string.filter_saved_searches_delete_search_subtitle),
                    style = AppTypography.typography.subtitle1,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(top = FilterDimens.spacingSmall)
                )
                // GetDesignSystemTheme and GetPrimaryButton are members of ResourceProvider, so the
                // provider's theme styles the button.
                with(resourceProvider) {
                    GetDesignSystemTheme {
                        // With hasLoading false and isEnabled true, the button never shows a
                        // spinner and is always tappable. The onClick order requests the delete
                        // before the sheet is dismissed.
                        GetPrimaryButton(
                            modifier = Modifier
                                .padding(top = FilterDimens.spacingMedium)
                                .fillMaxWidth(),
                            text = stringResource(R.string.filter_delete),
                            hasLoading = false,
                            isEnabled = true,
                            onClick = {
                                onDeleteSearchClick()
                                onCloseBottomSheetClick()
                            }
                        )
                    }
                }
            }
        }
    }
}
