/*
 * Draws the average-price card as a bordered column. A title row names the sale or rent range, and
 * the type of averagePriceState decides what appears beneath it. A RangeSuccessState adds an info
 * button to the row and a thermometer below. An AveragePriceErrorState adds an error block. Any
 * other state shows only the title inside the border.
 */
package com.brimeria.ldp.ui.price

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.R
import theme.AppTheme
import theme.borders

val containerPadding = 24.dp

/**
 * The opt-in covers LocalMinimumInteractiveComponentEnforcement, an experimental Material 3 API
 * that the info button relies on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RangeThermometerContainer(
    modifier: Modifier = Modifier,
    ldpBusinessType: LDPBusinessType,
    averagePriceState: AveragePriceState,
    listing: LDPListing,
    pinComposable: @Composable (String, Dp) -> Unit,
    valueFormatter: (Float) -> String = { it.toString() },
    info: ((Context, LDPListing) -> Unit)? = null,
    retryButton: @Composable () -> Unit,
    onInfo: (Context, LDPListing) -> Unit = { _, _ -> }
) {
    // Any business type other than SALE or RENTAL gets an empty title, so the row keeps its
    // padding but shows no text.
    val title = when (ldpBusinessType) {
        LDPBusinessType.SALE -> stringResource(R.string.ldp_range_thermometer_title_sale)
        LDPBusinessType.RENTAL -> stringResource(R.string.ldp_range_thermometer_title_rent)
        else -> ""
    }

    // Border and padding are chained after the caller's modifier, so any padding the caller adds
    // sits outside the border.
    Column(
        modifier = modifier
            .border(
                width = borders.width.thin,
                color = AppTheme.colors.base.border,
                shape = RoundedCornerShape(borders.radius.medium)
            )
            .padding(horizontal = AppTheme.spacing.medium)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title whatever width the info button leaves free, which keeps
            // the button at the row's end.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = AppTheme.spacing.medium, bottom = AppTheme.spacing.small),
                style = AppTheme.typography.title.medium
            )

            if (averagePriceState is RangeSuccessState) {
                // Lets the icon button keep its own size instead of the minimum touch target
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    InfoIconButton(state = averagePriceState, listing = listing)
                }
            }
        }

        // The state's numbers are drawn as given. A range the mapper built from missing data
        // arrives as 0f bounds.
        if (averagePriceState is RangeSuccessState) {
            // The thermometer takes no info callbacks: the info button in the title row opens the
            // analysis, so info and onInfo are not passed on.
            RangeThermometer(
                modifier = Modifier.padding(top = AppTheme.spacing.large, bottom = AppTheme.spacing.medium),
                min = averagePriceState.min,
                max = averagePriceState.max,
                current = averagePriceState.current,
                pinComposable = pinComposable,
                valueFormatter = valueFormatter
            )
        }

        // retryButton is passed through unchanged, so the caller decides what retrying does and
        // how it looks.
        if (averagePriceState is AveragePriceErrorState) {
            AveragePriceError(
                modifier = Modifier.padding(bottom = AppTheme.spacing.medium),
                averagePriceErrorType = averagePriceState.errorType,
                function = retryButton
            )
        }
    }
}

/**
 * Shows RangeThermometerIconDescription as the button content and only appears for a success
 * state, whose range it hands to the click action.
 */
@Composable
private fun InfoIconButton(
    modifier: Modifier = Modifier,
    state: RangeSuccessState,
    listing: LDPListing,
) {
    // The context is read during composition because the click lambda runs outside it and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // Each click builds a fresh InfoIconButtonClick from the context, state and listing, then
    // invokes it immediately.
    IconButton(
        onClick = {
            InfoIconButtonClick(context, state, listing)()
        },
        modifier = modifier
    ) {
        RangeThermometerIconDescription()
    }
}
