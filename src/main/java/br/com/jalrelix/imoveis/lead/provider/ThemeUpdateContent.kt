/*
 * Calls GetTheme on the provider again with the stored content lambda each time it is invoked with
 * a Composer, ignoring changedFlags and sending the stored changed value with bit 0 set.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ThemeUpdateContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        provider.GetTheme(
            content = content,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
