package br.com.jalrelix.imoveis.util;

import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import org.apache.commons.lang3.text.WordUtils;

/**
 * View helpers shared by the screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Removes a global layout listener, usually from inside its own onGlobalLayout.
     */
    public static void removeLayoutListener(final ViewTreeObserver observer,
                                            final ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    /** Capitalizes each word of a place name: "VILA MARIANA" reads "Vila Mariana". */
    public static String formatText(String text) {
        return text == null ? null : WordUtils.capitalizeFully(text);
    }

    /** Upper-cases the first character only. */
    public static String capitalizeFirst(String text) {
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }

    /** Shows the message under the given view's nearest snackbar host (ZapFragment.Snack). */
    public static void showSnackbar(@StringRes int text, View view) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
