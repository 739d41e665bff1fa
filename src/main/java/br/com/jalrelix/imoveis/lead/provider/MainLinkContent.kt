/*
 * Repeats a GetMainLink call on the provider with the stored text, style, underline flag, modifier
 * and click callback each time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class MainLinkContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
    private val hasUnderline: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores changedFlags and sets bit 0 of the stored changed value before
        // updateChangedFlags, e.g. 0x6 becomes 0x7.
        provider.GetMainLink(
            modifier = modifier,
            text = text,
            textStyle = textStyle,
            hasUnderline = hasUnderline,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
