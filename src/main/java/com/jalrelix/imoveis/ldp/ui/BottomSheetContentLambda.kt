/*
 * Draws a full-width padded row with a lead button and a rentals scheduler button for the listing.
 * The callback handed to the lead button sets the shared bottomSheetType state to null.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.lead.ui.buttons.LeadBottomButton

class BottomSheetContentLambda(
    private val bottomSheetType: MutableState<LeadBottomSheetType?>,
    private val listing: Listing,
) {

    @Composable
    operator fun invoke() {
        val spacing05 = DesignSystemLocals.LocalSpacing.current.spacing05
        val modifier =
            Modifier
                .fillMaxWidth()
                .padding(spacing05)

        Row(
            modifier = modifier,
        ) {
            // Weights 0.3 and 0.7 sum to 1, so the two buttons split the row's width 30:70. Only
            // the left button adds navigation bar insets and an end gap of spacing05.
            val arg0 =
                Modifier.navigationBarsPadding()
                    .weight(0.3f)
                    .padding(end = spacing05)
            LeadBottomButton(
                arg0,
            ) {
                bottomSheetType.value = null
            }

            val modifier_1 = Modifier.weight(0.7f)
            RentalsSchedulerButton(modifier_1, listing)
        }
    }
}
