/*
 * Snackbar feedback for bookmarking: a bookmark added, removed, or failed with an Exception. Each
 * call takes a Context.
 */
package br.com.jalrelix.imoveis.resultpage.navigation;

import android.content.Context;

public interface ResultPageMessageProvider {
    void showBookmarkErrorSnackbar(Context context, Exception exc);

    void showBookmarkedSnackbar(Context context);

    void showUnbookmarkedSnackbar(Context context);
}
