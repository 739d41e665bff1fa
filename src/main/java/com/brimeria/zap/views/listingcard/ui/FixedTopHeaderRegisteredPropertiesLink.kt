/*
 * Fills a LinkScope with text built from the account's advertiser listing count.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ui.listingcard.entity.AndroidViewsAccount
import link.LinkScope
import resources.R

private class FixedTopHeaderRegisteredPropertiesLink(
    private val account: AndroidViewsAccount
) : @Composable (LinkScope) -> Unit {

    @Composable
    override fun invoke(scope: LinkScope) {
        // totalCountByAdvertiser is the format argument, so the text follows that count.
        val registeredPropertiesText = stringResource(
            id = R.string.android_views_fixed_top_registered_properties,
            account.totalCountByAdvertiser
        )

        // The same string is appended and then set as the label, so both always match.
        scope.append(registeredPropertiesText)
        scope.label = registeredPropertiesText
    }
}
