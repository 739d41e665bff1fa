/*
 * Composable lambda that fills a link scope: the label becomes both its text and content
 * description, and the flag sets underlining.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import link.LinkScope

class GetLink1_3_1(
    private val label: String,
    private val hasUnderline: Boolean,
) : @Composable (LinkScope) -> Unit {
    @Composable
    override fun invoke(linkScope: LinkScope) {
        linkScope.text(label)
        linkScope.underline = hasUnderline
        linkScope.contentDescription = label
    }
}
