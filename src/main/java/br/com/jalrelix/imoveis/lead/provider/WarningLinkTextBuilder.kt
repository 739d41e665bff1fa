/*
 * Fills a LinkScope with the given text, uses that text as the url and applies the underline
 * setting; unlike the main link builder, it leaves displayText as it is.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import link.LinkScope

internal class WarningLinkTextBuilder(
    private val text: String,
    private val hasUnderline: Boolean
) : Function3<LinkScope, Composer, Int, Unit> {
    override fun invoke(scope: LinkScope, composer: Composer, changedFlags: Int) {
        scope.appendText(text)
        scope.hasUnderline = hasUnderline
        scope.url = text
    }
}
