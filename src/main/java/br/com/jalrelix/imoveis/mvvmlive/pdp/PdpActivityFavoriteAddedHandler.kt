/*
 * Reacts to a successful add-favorite by logging it and showing a snackbar with the bookmark-added
 * message and the filled favorite icon on the activity's anchor view. The Boolean payload is not
 * read.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.jalrelix.imoveis.R
import common.CommonUtils
import logging.AppLogs

internal class PdpActivityFavoriteAddedHandler(private val activity: PdpActivity) : Function1<Boolean?, Unit> {
    override fun invoke(aBoolean: Boolean?) {
        AppLogs.logger.log("Pdp:onFavoriteAdded");
        val context: Context? = activity.binding.snackbarAnchor.getContext();
        // The icon needs a context, so the snackbar is skipped when the anchor has none.
        if (context != null) {
            CommonUtils.showSnackbar(
                activity.binding.snackbarAnchor,
                activity.getString(R.string.message_bookmark_added),
                ContextCompat.getDrawable(context, R.drawable.ic_favorite_filled)
            );
        }

    }
}
