/*
 * Runs the wrapped content with the composer unless the incoming flags and the composer allow the
 * group to be skipped.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer

internal class ThemeContent(
    private val dirty: Int,
    private val content: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only bits 0xe of dirty are passed on, so for dirty 0x36 the content receives 0x6.
            content(composer, dirty and 0xe)
        }
    }
}
