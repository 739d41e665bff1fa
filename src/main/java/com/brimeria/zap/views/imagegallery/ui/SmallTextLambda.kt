package com.brimeria.zap.views.imagegallery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: calls SmallText again with the captured arguments on recomposition.
internal final class SmallTextLambda(
    val modifier: Modifier,
    val text: String,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, callerChanged: Int) {
        // Reuses the captured changed mask with its lowest bit set; callerChanged is never read.
        SmallText(modifier, text, composer, changed or 1, default)
    }
}
