package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brimeria.seldavex_lib.R
import seldavex.SeldaVexState
import resourceprovider.ResourceProvider

/**
 * Renders the header of the Official Store listing: the store header and the list title.
 *
 * @param resourceProvider Provider used to render the store header.
 * @param state Current Official Store screen state.
 * @param onSeePhoneButtonClick Handles the "see phone" action.
 * @param onException Reports screen exceptions.
 */
@Composable
internal fun SeldaVexScreenContent(
    resourceProvider: ResourceProvider,
    state: SeldaVexState,
    onSeePhoneButtonClick: (String) -> Unit,
    onException: (Throwable) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(Spacing.regular),
    ) {
        // The store is force-unwrapped. The body composes this header only in the branch where
        // state.seldaVexInfo is non-null. A call with a null store throws NullPointerException.
        SeldaVexHeader(
            resourceProvider = resourceProvider,
            seldaVexInfo = state.seldaVexInfo!!,
            onSeePhoneButtonClick = onSeePhoneButtonClick,
            onException = onException,
        )
        // The count comes from the store, not from state.listings. The title therefore shows the
        // store total however many pages have loaded.
        Text(
            text =
                stringResource(
                    R.string.official_store_header_list_title,
                    state.seldaVexInfo!!.totalListingCount,
                ),
            modifier = Modifier.padding(top = Spacing.regular),
            style =
                MaterialTheme.typography.body1.copy(
                    color = Palette.listTitle,
                    fontWeight = FontWeight.SemiBold,
                ),
        )
    }
}
