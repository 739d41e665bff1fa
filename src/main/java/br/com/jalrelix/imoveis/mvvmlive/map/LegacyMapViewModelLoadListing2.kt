/*
 * Handles a failed listing request: it logs, sends the throwable's stack trace text through
 * emptyEvent and clears loading.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import android.util.Log
import logging.AppLogs

internal class LegacyMapViewModelLoadListing2(private val viewModel: LegacyMapViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogs.instance.log("MapViewModel:loadListing:onListingRequestError")
        viewModel.emptyEvent.j(Log.getStackTraceString(e))
        viewModel.loading.set(false)
    }
}
