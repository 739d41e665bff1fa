/*
 * Function object that forwards each call to the captured onClick callback.
 */
package com.brimeria.zap.views.listingcard.ui

import kotlin.jvm.internal.Lambda

internal final class AccountBarClickLambda(
    val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onClick.invoke()
    }
}
