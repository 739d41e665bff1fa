/*
 * Shows the confirmation after a search is saved: a checkmark image, text from AppTexts and a
 * full-width outlined button, grouped in the middle of the screen. The button's only effect is
 * calling onOpenSavedSearchesClick, so navigation is left to the caller.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.ui.theme.FilterDimens
import provider.ResourceProvider
import resources.R

@Suppress("Deprecated")
@Composable
internal fun SaveSearchSuccessScreen(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    onOpenSavedSearchesClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = FilterDimens.spacingMedium)
    ) {
        // The Column is centered in the full-size Box on both axes, so the whole group sits
        // mid-screen as one block. Its children are centered horizontally inside it.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.filter_ic_checkmark_circle),
                contentDescription = stringResource(
                    R.string.filter_saved_searches_save_search_success_icon_description
                )
            )

            AppTexts()

            // Unlike the other buttons in this package, this one is called directly on the
            // provider with no theme wrapper around it. The lambda only forwards the tap to the
            // callback.
            resourceProvider.GetOutlinedButton(
                modifier = Modifier.fillMaxWidth().padding(top = FilterDimens.spacingMedium),
                text = stringResource(R.string.filter_saved_searches_save_search_success_open_saved_searches),
                isEnabled = true,
                onClick = { onOpenSavedSearchesClick() }
            )
        }
    }
}
