package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier

internal fun BusinessTypeSealWrapper(
    modifier: Modifier,
    text: String,
    changed: Int,
    defaultsChanged: Int,
    composer: Composer,
) {
    // Sets bit 0 of changed before q_2.k0, so 0x6 becomes 0x7.
    SavedSearchComposablesKt.BusinessTypeSeal(modifier, text, composer, q_2.k0(changed or 1), defaultsChanged)
}
