/*
 * Handles a failed add-favorite call: logs it, sets the loading flag, which the toggle reads as
 * the favorite state, back to false, and shows the generic error snackbar. The message is ignored.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.util.Util
import logging.AppLogs

internal class PdpActivityFavoriteAddErrorHandler(private val activity: PdpActivity) : Function1<String?, Unit> {
    override fun invoke(erroMsg: String?) {
        AppLogs.logger.log("Pdp:onFavoriteAddedError");
        activity.viewModel.setLoading(false);
        Util.exibeSnackBar(R.string.err_generico, activity.binding.snackbarAnchor);
    }
}
