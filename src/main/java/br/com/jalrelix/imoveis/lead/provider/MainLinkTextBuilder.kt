/*
 * Fills a LinkScope with the given text, uses that same string as the url and the display text,
 * and applies the underline setting.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import link.LinkScope

internal class MainLinkTextBuilder(
    private val text: String,
    private val hasUnderline: Boolean
) : Function3<LinkScope, Composer, Int, Unit> {
    override fun invoke(scope: LinkScope, composer: Composer, changedFlags: Int) {
        scope.appendText(text)
        scope.hasUnderline = hasUnderline
        scope.url = text
        scope.displayText = text
    }
}
