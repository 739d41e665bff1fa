/*
 * Routes a dialog's dismissal to a TagManagerUtil handler chosen by kind, passing along the stored
 * activity. Both handlers finish that activity. For kind 0 the activity must be a ZapActivity, or
 * the cast throws ClassCastException. Any other kind accepts any AppCompatActivity.
 */
package br.com.jalrelix.imoveis.util;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import br.com.jalrelix.imoveis.ui.activities.ZapActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    // 0: dialog de nova versão; demais: dialog de bloqueio
    public final int kind;
    public final AppCompatActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                TagManagerUtil.onNovaVersaoDismissed((ZapActivity) activity, dialog);
                break;

            default:
                TagManagerUtil.onBloqueioDismissed((AppCompatActivity) activity, dialog);
        }
    }

    public DialogDismissListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
