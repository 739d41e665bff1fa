package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: calls TitleText again with the captured arguments on recomposition.
internal final class TitleTextLambda(
    val modifier: Modifier,
    val text: String,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, callerChanged: Int) {
        // No default mask is captured here; only changed, with its lowest bit set, is forwarded.
        TitleText(modifier, text, composer, changed or 1)
    }
}
