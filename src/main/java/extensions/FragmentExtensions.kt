package extensions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.common.CommonUtils
import app.util2.CommonUtils.Companion.loadDrawable
import br.com.jalrelix.imoveis.R
import errors.ErrorModel
import errors.ErrorNetwork
import java.io.IOException

/** Shows or hides the account screen's loading overlay (the view frame_loading), when its view has one. */
fun Fragment.setLoadingVisible(visible: Boolean) {
    view?.findViewById<View>(R.id.frame_loading)?.isVisible = visible
}

/**
 * Tells the user that the account call failed: a connection message for network failures, the
 * generic one otherwise. Nothing is shown without an error or without the fragment's view.
 */
fun Fragment.showFragmentError(error: ErrorModel?) {
    val context = context ?: return
    if (error == null) return
    val message = if (error is ErrorNetwork || error.error is IOException) {
        getString(R.string.error_no_internet_connection)
    } else {
        getString(R.string.account_error_generic)
    }
    showSnackbar(view, message, loadDrawable(context, R.drawable.ic_warning))
}

/** A snackbar with [message] and [icon] on [view]; nothing when the view is gone. */
fun showSnackbar(view: View?, message: String, icon: Drawable?) {
    if (view != null) CommonUtils.showSnackbar(view, message, icon)
}
