/*
 * Repeats a GetWarningLink call on the provider with the stored text, style, underline flag,
 * modifier and click callback each time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class WarningLinkContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
    private val hasUnderline: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is dropped, and the stored changed value gets bit 0 set before
        // updateChangedFlags.
        provider.GetWarningLink(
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
