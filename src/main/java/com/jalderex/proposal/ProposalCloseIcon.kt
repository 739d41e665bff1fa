package com.jalderex.proposal

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import icons.closeIcon
import resources.localizedString
import transaction.R

/**
 * Kept as a composable lambda so it can be passed directly as IconButton content, sized to
 * AppDimens.iconSize.
 */
val ProposalCloseIcon = @Composable {
    Icon(
        closeIcon(),
        localizedString(R.string.transaction_proposal_content_description_close),
        Modifier.size(AppDimens.iconSize),
    )
}
