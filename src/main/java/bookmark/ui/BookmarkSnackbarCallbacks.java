/*
 * Callbacks that show snackbars for a bookmark error, a bookmark added and a bookmark removed.
 */
package bookmark.ui;

import android.content.Context;

public interface BookmarkSnackbarCallbacks {

    void showBookmarkErrorSnackbar(Context context, Exception exception);

    void showBookmarkedSnackbar(Context context);

    void showUnbookmarkedSnackbar(Context context);
}
