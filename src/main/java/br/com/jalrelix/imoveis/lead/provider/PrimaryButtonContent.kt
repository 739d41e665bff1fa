/*
 * Repeats a GetPrimaryButton call on the provider with the stored text, loading flag, modifier and
 * click callback each time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PrimaryButtonContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val isLoading: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores changedFlags; the stored changed value gets bit 0 set before updateChangedFlags,
        // e.g. 0x2 becomes 0x3.
        provider.GetPrimaryButton(
            modifier = modifier,
            text = text,
            isLoading = isLoading,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
