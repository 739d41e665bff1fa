package br.com.jalrelix.imoveis.util;

/**
 * The app's stored preferences (PrefsUtil, the default shared preferences) under the names the
 * older screens call them by.
 */
public final class Preferences {
    private Preferences() {
    }

    public static void putBoolean(final String key, final boolean value) {
        PrefsUtil.gravar(key, value);
    }
}
