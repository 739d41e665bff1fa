/*
 * Passes view model emissions to the dialog by type. Type 0 casts the value to LgpdUiState and
 * posts it on dialogStatusEvent. Any other type logs it as a Throwable and dismisses the dialog.
 */
package br.com.jalrelix.imoveis.lgpd.ui

import androidx.lifecycle.Observer
import logging.AppLogs

internal class ConsentObserver(
    private val dialog: LGPDConsentDialog,
    private val type: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                dialog.dialogStatusEvent.postValue(value as LgpdUiState)
            }
            else -> {
                val error = value as Throwable
                AppLogs.e(error)
                dialog.dismiss()
            }
        }
    }
}
