/*
 * Shows a long toast in either a given Context or the application one. The text comes either from
 * a string resource id or from a literal String.
 */
package br.com.jalrelix.imoveis.util;

import android.content.Context;
import android.widget.Toast;

import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;

/**
 * Every overload uses LENGTH_LONG. The overloads without a Context need
 * ZapApplicationLegacy.appContext to be set.
 */
public class Toaster {

    /**
     * In the int overloads idMensagem is a resource id, so an id that does not exist makes
     * makeText throw Resources.NotFoundException.
     */
    public static void show(int idMensagem) {
        Toast.makeText(ZapApplicationLegacy.appContext, idMensagem, Toast.LENGTH_LONG).show();
    }

    public static void show(String mensagem) {
        Toast.makeText(ZapApplicationLegacy.appContext, mensagem, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String mensagem) {
        Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, int idMensagem) {
        Toast.makeText(context, idMensagem, Toast.LENGTH_LONG).show();
    }
}
