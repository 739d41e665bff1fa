/*
 * Click handler that calls DeepLinkNavigator's openLogin extension on the captured context.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import app.links.DeepLinkNavigator

internal class GetLeadButtonLoginAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        with(DeepLinkNavigator) { context.openLogin() }
    }
}
