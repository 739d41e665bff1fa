/*
 * When invoked as a no-argument function, dials the phone number given at construction through
 * DeepLinkNavigator's Context extension.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import app.links.DeepLinkNavigator

internal class SeldaVexNavigationProviderImplOpenPhoneLead1(
    private val context: Context,
    private val phoneNumber: String
) : () -> Unit {
    override fun invoke() {
        with(DeepLinkNavigator) { context.dialPhoneNumber(phoneNumber) }
    }
}
