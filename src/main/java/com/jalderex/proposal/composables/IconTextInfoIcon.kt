/*
 * Composable function object that draws the given drawable resource as an Image and labels it with
 * the proposal info-icon content description for accessibility.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.StringResourceIds

internal class IconTextInfoIcon(
    private val drawable: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // painterResource needs drawable to be a valid resource id.
        Image(
            painterResource(drawable),
            stringResource(
                StringResourceIds.transaction_proposal_icon_info_content_description
            )
        )
    }
}
