package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import wj.TierConfig

// Restart lambda: calls TierStripe again with the captured arguments on recomposition.
internal final class TierStripeLambda(
    val modifier: Modifier,
    val tierConfig: TierConfig,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, callerChanged: Int) {
        // Ignores callerChanged and forwards the captured changed mask with its lowest bit set,
        // plus default unchanged.
        TierStripe(modifier, tierConfig, composer, changed or 1, default)
    }
}
