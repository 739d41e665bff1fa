/*
 * Shows and controls a single progress dialog held in a static field, plus a one-off alert with an
 * OK button. Every show overload ends in ProgressDialog.show, either the String form or the
 * resource form that takes a cancel listener and a cancelable flag; the other overloads fill in
 * defaults. dismiss, isShowing and updateMessage act on whichever dialog was shown last.
 */
package br.com.jalrelix.imoveis.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import br.com.jalrelix.imoveis.R;

public class DialogUtil {

    /**
     * Only the most recent dialog is kept. Showing a new one while another is open drops the
     * reference to the old one, and dismiss can then no longer close it.
     */
    private static ProgressDialog progressDialog;

    /**
     * Exibe o alerta
     */
    public static void show(final Context contexto, final String titulo, final String mensagem) {
        // The dialog is not indeterminate, can be cancelled by the user and has no cancel
        // listener.
        progressDialog = ProgressDialog.show(contexto, titulo, mensagem, false, true);
    }

    public static void show(final Context contexto, final int tituloResId, final int mensagemResId) {
        show(contexto, contexto.getString(tituloResId), contexto.getString(mensagemResId));
    }

    public static void show(final Fragment fragment, final int tituloResId,
                            final int mensagemResId) {
        // Uses the fragment's context, which is null once the fragment is detached, so call this
        // only while the fragment is attached.
        DialogUtil.show(fragment.getContext(), tituloResId, mensagemResId);
    }

    public static void show(final Context contexto) {
        // The default wait dialog: cancelable, with no listener, and its texts come from
        // R.string.aguarde and R.string.wait.
        show(contexto, R.string.aguarde, R.string.wait, null, true);
    }

    public static void show(final Fragment fragment) {
        show(fragment.getContext());
    }

    public static void show(final Context contexto, final int tituloResId, final int mensagemResId,
                            final DialogInterface.OnCancelListener onCancelListener, final boolean cancelavel) {
        progressDialog = ProgressDialog.show(contexto, contexto.getString(tituloResId),
                contexto.getString(mensagemResId), false, cancelavel, onCancelListener);
    }

    public static void show(final Context contexto, final int tituloResId, final int mensagemResId,
                            final boolean cancelavel) {
        show(contexto, tituloResId, mensagemResId, null, cancelavel);
    }

    public static void show(final Context contexto, final int tituloResId, final int mensagemResId,
                            final DialogInterface.OnCancelListener onCancelListener) {
        show(contexto, tituloResId, mensagemResId, onCancelListener, true);
    }

    /**
     * Fecha a caixa de diálogo
     */
    public static void dismiss() {
        // Does nothing before the first show. The reference is kept after dismissing, so a later
        // call dismisses the same dialog again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Verifica se o alerta está sendo exibido
     */
    public static boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Atualiza a mensagem
     */
    public static void updateMessage(final String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    /**
     * Shows a message with its icon and an OK button. Nothing shows once the activity is finishing
     * or the fragment manager has saved its state.
     */
    public static void showDialog(final FragmentManager fragmentManager, final Context contexto,
                                  final String titulo, final String mensagem, final Drawable icone) {
        // The fragment manager is used only for this check. The dialog itself is built from
        // contexto and is not a DialogFragment, so it is not recreated after a configuration
        // change.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        new AlertDialog.Builder(contexto)
                .setIcon(icone)
                .setTitle(titulo)
                .setMessage(mensagem)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
