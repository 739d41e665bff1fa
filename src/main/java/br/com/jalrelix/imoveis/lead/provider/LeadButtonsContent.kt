/*
 * Draws the contact and WhatsApp buttons through contactView, taking the spacing from
 * DesignSystemLocals.LocalSpacingTokens in the current composition. It skips the whole group when
 * the incoming flags and the composer allow it, and otherwise rebuilds the flag word for
 * contactView from the stored dirty value.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.listingcard.ui.contactView
import tokens.SpacingTokens

internal class LeadButtonsContent(
    private val modifier: Modifier,
    private val hasWhatsappNumber: Boolean,
    private val onContactButtonClick: () -> Unit,
    private val onWhatsAppButtonClick: () -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip test: changedFlags 0x2 gives 0x2 and 0xb = 2, so the group is skipped if
        // composer.skipping; 0x3 gives 3 and the buttons are drawn.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read again on every run that is not skipped, so a different value provided higher in
            // the tree is picked up.
            val spacing = composer.consume(DesignSystemLocals.LocalSpacingTokens).getSpacing()
            val shiftedDirty = dirty shl 3
            // Bits 0xe and 0x70 of dirty stay in place, while bits 0x380 and 0x1c00 move up three
            // places to 0x1c00 and 0xe000; for dirty = 0x492 the result is 0x2 or 0x10 or 0x400 or
            // 0x2000 = 0x2412.
            contactView(
                modifier,
                hasWhatsappNumber,
                spacing,
                onContactButtonClick,
                onWhatsAppButtonClick,
                0,
                composer,
                (dirty and 0xe) or (dirty and 0x70) or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000),
                32
            )
        }
    }
}
