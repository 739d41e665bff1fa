/*
 * Callable that saves consent as true in the given view model's localPreferences.
 */
package br.com.jalrelix.imoveis.lgpd.viewmodel

import java.util.concurrent.Callable

class SaveAnonymousConsentCallable(
    val viewModel: LGPDConsentViewModel
) :
    Callable<Unit> {
    override fun call() {
        viewModel.localPreferences.saveConsent(true)
    }
}
