/*
 * Captures one DataZapPriceText call, including the coroutine scope and snackbar host state it is
 * handed, so the composable can be replayed with identical arguments.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import wj.CardStamp

// Restart lambda: calls DataZapPriceText again with the captured arguments on recomposition.
internal final class DataZapPriceTextLambda(
    val modifier: Modifier,
    val text: String,
    val cardStamp: CardStamp,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, callerChanged: Int) {
        // The saved changed flags get their lowest bit set, while the invoker's callerChanged is
        // ignored.
        DataZapPriceText(modifier, text, cardStamp, scope, snackbarHostState, composer, changed or 1, default)
    }
}
