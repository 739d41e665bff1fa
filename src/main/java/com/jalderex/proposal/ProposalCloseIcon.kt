/*
 * Defines the toolbar's close icon: the filled close glyph at the shared icon size, with a
 * localized content description for accessibility, given as a composable lambda so the app bar can
 * use it as button content.
 */
package com.jalderex.proposal

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.links.StringResources
import app.resources.StringResourceIds

val ProposalCloseIcon = @Composable {
    Icon(
        Icons.Filled.Close,
        StringResources.string(StringResourceIds.transaction_proposal_content_description_close),
        Modifier.size(AppDimens.iconSize),
    )
}
