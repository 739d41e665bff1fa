/*
 * Gathers unrelated static helpers: Base64-wrapped AES/CBC encryption with a fixed key and IV,
 * number and coordinate formatting, keyboard control, mobile network labels, cached default
 * preferences, a JSON check, device checks and bolding part of a text. Encryption and decryption
 * share getCipher, which builds a fresh cipher from the class constants on each call. The static
 * fields hold shared state: the cached preferences, a reusable coordinate formatter and two public
 * flags.
 */
package br.com.jalrelix.imoveis.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import br.com.jalrelix.imoveis.R;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalUtil {

    /**
     * A fixed 16-byte IV used for every encryption and decryption. The same text therefore always
     * encrypts to the same output, and no IV has to be stored with the ciphertext.
     */
    private static final byte[] IV = {0x50, 0x08, (byte) 0xF1, (byte) 0xDD, (byte) 0xDE, 0x3C, (byte) 0xF2, 0x18,
            0x44, 0x74, 0x19, 0x2C, 0x53, 0x49, (byte) 0xAB, (byte) 0xBC};
    /**
     * The Base64 text of the AES key, which getKey decodes each time a cipher is built. It must
     * decode to 16, 24 or 32 bytes, or cipher init fails.
     */
    private static final String ENCRYPT_PASSWORD = "BASE64_ENCODED_AES_KEY_PLACEHOLDER";
    private static final String ENCRYPTION_ALGORITHM = "AES/CBC/PKCS5Padding";
    public static boolean InternetAvailable = true;
    public static int sDeviceHeigh = 0;
    /**
     * Four decimal places with US symbols, so the output always uses a dot and parses back with
     * Double.parseDouble.
     */
    private static DecimalFormat latLngFormat =
            new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));
    private static SharedPreferences defaultSharedPreferences;

    /**
     * Encrypts the UTF-8 bytes and returns Base64 without line breaks, which descriptografar
     * reverses step by step. Any cipher failure surfaces as GeneralSecurityException.
     */
    public static String criptografar(String value) throws GeneralSecurityException {
        byte[] inputBytes = value.getBytes(Charset.forName("UTF-8"));
        return android.util.Base64.encodeToString(
                getCipher(Cipher.ENCRYPT_MODE).doFinal(inputBytes), android.util.Base64.NO_WRAP);
    }

    public static String descriptografar(String value) throws GeneralSecurityException {
        byte[] outputBytes =
                android.util.Base64.decode(value, android.util.Base64.NO_WRAP);
        return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(outputBytes));
    }

    public static Double diminuirPrecisao(final Double value) {
        // Rounds by going through text: -23.550519 formats as -23.5505 and is parsed back.
        // DecimalFormat rounds half-even by default.
        return Double.parseDouble(latLngFormat.format(value));
    }

    /**
     * Verifica se o e-mail é válido
     */
    public static boolean emailValido(final String email) {

        final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

        // A null email is rejected before the pattern runs, so it gives false instead of an
        // exception.
        return email != null && EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Esconder teclado
     */
    public static void esconderTeclado(final Context context, final View edtTxt) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(edtTxt.getWindowToken(), 0);
    }

    /**
     * Exibir teclado
     */
    public static void exibirTeclado(final Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).
                toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static String formatarValor(Number valor) {
        DecimalFormat formatBR = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("pt", "BR"));
        // The R$ in the pattern is literal prefix text. Grouping uses pt-BR dots and there are no
        // decimals, so 1234567.89 becomes R$ 1.234.568.
        formatBR.applyPattern("R$ ###,###");
        return formatBR.format(valor);
    }

    private static Cipher getCipher(int mode) throws GeneralSecurityException {
        // A new Cipher is built on every call because a Cipher keeps per-operation state and one
        // instance cannot serve calls that overlap.
        Cipher cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM);
        IvParameterSpec ivSpec = new IvParameterSpec(IV);
        cipher.init(mode, getKey(), ivSpec);
        return cipher;
    }

    private static SecretKeySpec getKey() {
        byte[] key = android.util.Base64.decode(ENCRYPT_PASSWORD,
                android.util.Base64.DEFAULT);
        return new SecretKeySpec(key, "AES");
    }

    public static String getNetworkType(final Context context) {
        final int networkType = ((TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
        String networkTypeString;

        // Maps radio codes to a generation label. Any code not listed here, including newer radio
        // types, falls through to Unknown.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                networkTypeString = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                networkTypeString = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                networkTypeString = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                networkTypeString = "Unknown";
                break;
        }

        return networkTypeString;
    }

    public static SharedPreferences getPrefs(final Context pContext) {
        // Cached on first use: the context matters only on the first call, and later calls return
        // the same instance whatever context they pass.
        if (defaultSharedPreferences == null) {
            defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(pContext);
        }
        return defaultSharedPreferences;
    }

    public static boolean isJSONValid(String response) {
        try {
            // Only JSON objects pass. A top-level array such as [1] or plain text throws
            // JSONException and gives false.
            new JSONObject(response);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Retorna se o aparelho está na orientação retrato
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Retorna se o aparelho é tablet ou celular
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Verifica se o rede de localização do GPS ou a rede sem fio são acessíveis
     */
    public static boolean localizacaoAcessivel(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final boolean gpsAcessivel = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        final boolean redeAcessivel = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either provider is switched on in settings, which says nothing about whether a
        // location fix is available right now.
        return gpsAcessivel || redeAcessivel;
    }

    public static SpannableStringBuilder negritar(final String pTextoCompleto, String pParcial) {
        // A null, empty or blank partial returns the full text with nothing bolded.
        pParcial = pParcial == null ? "" : pParcial;
        final SpannableStringBuilder sb = new SpannableStringBuilder();

        if (pParcial.length() <= 0 || pParcial.trim().equals("")) {
            return sb.append(pTextoCompleto);
        }

        // The match ignores case, using US lowercasing, and only the first occurrence is bolded.
        // For "Rua Augusta" and "aug" the match starts at 4 and ends at 7, so "Aug" is bolded.
        final int inicioDaParcial = pTextoCompleto.toLowerCase(Locale.US)
                .indexOf(pParcial.toLowerCase(Locale.US));
        final int fimDaParcial = pParcial.toLowerCase(Locale.US).length() + inicioDaParcial;

        if (inicioDaParcial >= 0 && fimDaParcial >= 0) {
            if (inicioDaParcial >= 0 && fimDaParcial >= 0) {
                sb.append(pTextoCompleto);
                sb.setSpan(new StyleSpan(Typeface.BOLD), inicioDaParcial, fimDaParcial, 0);
            }
        } else {
            // A text with no match comes back plain.
            return sb.append(pTextoCompleto);
        }

        return sb;
    }
}
