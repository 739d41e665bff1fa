/*
 * Renders the spacious-apartment example string as an unstyled Text with no receiver, so any
 * composable can place it; the text is looked up on each composition.
 */
package com.jalderex.proposal.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.StringResourceIds
import app.links.StringResources

internal object TenantInfoSpaciousExampleLabel {
    @Composable
    operator fun invoke() {
        Text(
            text =
                StringResources.getString(
                    currentComposer,
                    StringResourceIds.transaction_need_spacious_apartment_example,
                ),
        )
    }
}
