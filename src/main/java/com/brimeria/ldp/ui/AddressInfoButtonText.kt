/*
 * Draws the address button label inside a Row. The text comes from the string resource id given at
 * construction, is centered vertically in the row and uses the brandSubtitle style from
 * LocalExtendedTypography.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.ui.theme.ExtendedTypography
import com.jalderex.filter.ui.theme.LocalExtendedTypography

internal class AddressInfoButtonText(
    private val addressButtonTextId: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags: skip the body when nothing relevant changed
        val dirty = if ((changed and 0xe) == 0) {
            // When the caller left the low bits unset, the composer is asked whether rowScope
            // changed, adding 4 if it did and 2 if not.
            changed or (if (composer.changed(rowScope)) 4 else 2)
        } else {
            changed
        }
        // Example: changed 16 with an unchanged rowScope gives dirty 18, so a skipping composer
        // jumps to the group end. Changed 0 gives dirty 2, and the text is drawn.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = stringResource(addressButtonTextId, composer)
            val modifier = VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically)
            val composerImpl = composer
            composerImpl.startReplaceableGroup(1989121483)
            val typography = composerImpl.consume(LocalExtendedTypography) as ExtendedTypography
            composerImpl.endReplaceableGroup()
            Text(
                text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.brandSubtitle, composer, 0, 0, 65532,
            )
        }
    }
}
