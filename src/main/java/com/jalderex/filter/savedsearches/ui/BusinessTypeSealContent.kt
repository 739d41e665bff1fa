package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.material.v_2
import androidx.compose.material.w_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import com.jalderex.filter.ui.theme.FilterDimens

/**
 * Draws the seal text with the color read from w_2.a, padded by itemSpacing and compactPadding.
 */
internal fun BusinessTypeSealContent(
    text: String,
    dirty: Int,
    composer: Composer,
    changed: Int,
) {
    if (((changed and 0xb) == 2) && (composer as o_2).H()) {
        (composer as o_2).W()
    } else {
        val modifier = b_2.v(n_2.b, FilterDimens.itemSpacing, FilterDimens.compactPadding)
        val color = ((composer as o_2).m(w_2.a) as v_2).g()
        x2_2.b(
            text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            ((dirty shr 3) and 0xe) or 0x30, 0, 131064,
        )
    }
}
