/*
 * Repeats a GetTertiaryLeadButton call on the provider with the stored text, ButtonSize, modifier
 * and click callback each time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import button.ButtonSize

internal class TertiaryLeadButtonContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val buttonSize: ButtonSize,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is ignored; the stored changed value gets bit 0 set before
        // updateChangedFlags, e.g. 0x8 becomes 0x9.
        provider.GetTertiaryLeadButton(
            modifier = modifier,
            text = text,
            buttonSize = buttonSize,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
