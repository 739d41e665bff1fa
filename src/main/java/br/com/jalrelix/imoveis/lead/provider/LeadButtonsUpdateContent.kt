/*
 * Holds the modifier, the hasWhatsappNumber flag and both click callbacks of a GetLeadButtons
 * call, and calls GetLeadButtons on the provider again with them each time it is invoked with a
 * Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LeadButtonsUpdateContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val hasWhatsappNumber: Boolean,
    private val onContactButtonClick: () -> Unit,
    private val onWhatsAppButtonClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is dropped; the stored changed value gets bit 0 set, so 0x0
        // becomes 0x1 before updateChangedFlags.
        provider.GetLeadButtons(
            modifier = modifier,
            hasWhatsappNumber = hasWhatsappNumber,
            onContactButtonClick = onContactButtonClick,
            onWhatsAppButtonClick = onWhatsAppButtonClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
