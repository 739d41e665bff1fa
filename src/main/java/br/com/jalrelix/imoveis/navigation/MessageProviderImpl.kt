/*
 * Every bookmark callback ends in show with one string resource, so the three outcomes differ only
 * by text. show looks for the content view of an activity context and, when it finds one, shows a
 * long snackbar there. In every other case it shows a long toast instead, for example with an
 * application or service context, or a wrapper around an activity, which is not itself an
 * Activity.
 */
package br.com.jalrelix.imoveis.navigation

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import app.messaging.MessageProvider2
import app.navigation.MessageNavigator
import bookmark.ui.BookmarkSnackbarCallbacks
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import com.google.android.material.snackbar.Snackbar

/**
 * Tells the user how a bookmark (favorite) change went: a snackbar on the activity's content
 * view, or a toast when the context is no activity.
 */
class MessageProviderImpl : ResultPageMessageProvider, MessageNavigator, MessageProvider2, BookmarkSnackbarCallbacks {

    override fun showBookmarkErrorSnackbar(context: Context, exc: Exception) =
        show(context, R.string.favorite_add_error_message)

    override fun showBookmarkedSnackbar(context: Context) = show(context, R.string.favorite_add_success_message)

    override fun showUnbookmarkedSnackbar(context: Context) = show(context, R.string.favorite_delete_success_message)

    /**
     * message is a string resource id and is handed as such to both Snackbar.make and
     * Toast.makeText.
     */
    private fun show(context: Context, message: Int) {
        // findViewById returns null when the activity has no content view yet, which also leads to
        // the toast.
        val view = (context as? Activity)?.findViewById<View>(android.R.id.content)
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
