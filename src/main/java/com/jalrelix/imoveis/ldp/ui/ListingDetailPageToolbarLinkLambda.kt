/*
 * Configures a toolbar link in place through the LinkScope. The same localized text serves as both
 * label and content description, and the link starts disabled with a fixed tag.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import com.jalrelix.imoveis.ldp.R
import link.LinkScope
import strings.localizedString

object ListingDetailPageToolbarLinkLambda {
    @Composable
    operator fun invoke(linkScope: LinkScope) {
        linkScope.setText(localizedString(R.string.ldp_next_property))
        linkScope.isEnabled = false
        linkScope.contentDescription = localizedString(R.string.ldp_next_property)
        linkScope.tag = NEXT_PROPERTY
    }

    private const val NEXT_PROPERTY = "next_property"
}
