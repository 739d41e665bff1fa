/*
 * Captures one AccountBar call's arguments so it can be replayed with the same modifier, account
 * and callback.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import wj.Account

// Restart lambda: calls AccountBar again with the captured arguments on recomposition.
internal final class AccountBarContentLambda(
    val modifier: Modifier,
    val account: Account,
    val onClick: () -> Unit,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, callerChanged: Int) {
        // Sets the lowest bit of the saved changed flags; callerChanged goes unused.
        AccountBar(modifier, account, onClick, composer, changed or 1, default)
    }
}
