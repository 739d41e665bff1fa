/*
 * Repeats a GetLeadButton call on the provider with the stored modifier and contact callback each
 * time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LeadButtonContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val onContactButtonClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is not read; the stored changed value gets bit 0 set before
        // updateChangedFlags.
        provider.GetLeadButton(
            modifier = modifier,
            onContactButtonClick = onContactButtonClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
