/*
 * Calls GetMessageView on the provider again with the stored modifier and retry callback each time
 * it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class MessageViewUpdateContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val onRetryButtonClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is unused; the stored changed value gets bit 0 set before
        // updateChangedFlags.
        provider.GetMessageView(
            modifier = modifier,
            onRetryButtonClick = onRetryButtonClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
