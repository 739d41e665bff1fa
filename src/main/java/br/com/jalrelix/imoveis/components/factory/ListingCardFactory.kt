package br.com.jalrelix.imoveis.components.factory

import androidx.compose.runtime.Composable
import ap.LinkScope

/**
 * Builds a LinkScope block that sets the given text and the scope's defaultStyle.
 */
private fun linkTextBlock(linkText: String): @Composable LinkScope.() -> Unit = {
    text = linkText
    style = defaultStyle
}
