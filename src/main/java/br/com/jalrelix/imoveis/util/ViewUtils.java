package br.com.jalrelix.imoveis.util;

import android.view.ViewTreeObserver;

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
}
