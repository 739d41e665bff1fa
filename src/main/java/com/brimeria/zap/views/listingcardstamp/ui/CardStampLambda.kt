package com.brimeria.zap.views.listingcardstamp.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import wj.CardStamp

// Restart lambda: calls the CardStamp composable again with the captured arguments on recomposition.
internal final class CardStampLambda(
    val modifier: Modifier,
    val cardStamp: CardStamp,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, callerChanged: Int) {
        // Fully qualified so the call is not resolved against the imported wj.CardStamp type of
        // the same name.
        com.brimeria.zap.views.listingcardstamp.ui.CardStamp(modifier, cardStamp, composer, changed or 1, default)
    }
}
