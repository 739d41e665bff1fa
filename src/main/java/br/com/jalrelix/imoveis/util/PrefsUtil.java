/*
 * Typed read and write access to the application's default SharedPreferences, using the key
 * constants declared here. Every write uses apply(), which updates memory at once and saves to
 * disk asynchronously. A LatLng is stored as two string entries, key + "_lat" and key + "_lng";
 * lerLatLng parses them back and removerLatLng deletes both.
 */
package br.com.jalrelix.imoveis.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;

import com.google.android.gms.maps.model.LatLng;

import java.util.Set;

import logs.AppLogs;

public class PrefsUtil {

    public static final String ULTIMO_ZOOM = "UltimoZoom";

    @Deprecated
    public static final String ULTIMA_LOCALIZACAO = "UltimaLocalizacao";
    public static final String FCM_TOKEN = "gcmToken";

    public static final String PRIMEIRO_ACESSO_EFETUADO = "primeiro_acesso";
    public static final String TENTATIVAS_RESTANTES = "try_update";
    public static final String INCENTIVE_FIRST_ACCCESS = "incentiveFirstAccess";

    /**
     * A missing key gives an empty string.
     */
    public static String lerString(final String chave) {
        return getPrefs().getString(chave, "");
    }

    public static String lerString(final String chave, final String valorPadrao) {
        return getPrefs().getString(chave, valorPadrao);
    }

    public static boolean lerBoolean(final String chave) {
        return getPrefs().getBoolean(chave, false);
    }

    public static boolean lerBoolean(final String chave, final boolean valorPadrao) {
        return getPrefs().getBoolean(chave, valorPadrao);
    }

    public static int lerInt(final String chave, final int valorPadrao) {
        return getPrefs().getInt(chave, valorPadrao);
    }

    public static float lerFloat(final String chave) {
        return getPrefs().getFloat(chave, 0);
    }

    /**
     * The gravar overloads store typed values. Reading a key back with a different type than it
     * was written with makes SharedPreferences throw ClassCastException.
     */
    public static void gravar(final String chave, final int valor) {
        getPrefs().edit().putInt(chave, valor).apply();
    }

    public static void gravar(final String chave, final float valor) {
        getPrefs().edit().putFloat(chave, valor).apply();
    }

    public static void gravar(final String chave, final String valor) {
        getPrefs().edit().putString(chave, valor).apply();
    }

    public static void gravar(final String chave, final boolean valor) {
        getPrefs().edit().putBoolean(chave, valor).apply();
    }

    public static void gravar(final String chave, final long valor) {
        getPrefs().edit().putLong(chave, valor).apply();
    }

    public static void gravar(final String chave, final Set<String> valor) {
        getPrefs().edit().putStringSet(chave, valor).apply();
    }

    /**
     * Two separate edits, and valor must not be null. String.valueOf keeps the full double
     * precision that putFloat would lose.
     */
    public static void gravar(final String chave, final LatLng valor) {
        getPrefs().edit().putString(chave + "_lat", String.valueOf(valor.latitude)).apply();
        getPrefs().edit().putString(chave + "_lng", String.valueOf(valor.longitude)).apply();
    }

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(ZapApplicationLegacy.appContext);
    }

    /**
     * Returns null when either part is missing or empty, or when parsing fails (which is logged).
     * For example, "_lat" = "-23.5" and "_lng" = "-46.6" gives LatLng(-23.5, -46.6).
     */
    public static LatLng lerLatLng(final String chave) {
        try {
            final String latitude = getPrefs().getString(chave + "_lat", "");
            final String longitude = getPrefs().getString(chave + "_lng", "");

            if (!latitude.isEmpty() && !longitude.isEmpty())
                return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            else
                return null;
        } catch (Exception e) {
            AppLogs.error(e);
            return null;
        }
    }

    public static void remover(String chave) {
        getPrefs().edit().remove(chave).apply();
    }

    public static void removerLatLng(String chave) {
        getPrefs().edit().remove(chave + "_lat").apply();
        getPrefs().edit().remove(chave + "_lng").apply();
    }
}
