/*
 * Calls GetSnackbarError on the provider again each time it is invoked with a Composer, passing
 * only the stored changed value with bit 0 set; changedFlags is not used.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SnackbarErrorContent(
    private val provider : LeadComposableResourceProviderImpl,
    private val changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        provider.GetSnackbarError(
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
