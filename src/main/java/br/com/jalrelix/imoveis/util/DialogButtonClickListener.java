/*
 * Routes a dialog button click to a static TagManagerUtil handler chosen by kind. Kind 0 goes to
 * onNovaVersaoLaterClicked and any other value goes to onBloqueioOkClicked. Both handlers dismiss
 * the same shared dialog.
 */
package br.com.jalrelix.imoveis.util;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    // 0: "agora não" da nova versão; demais: "ok" do bloqueio
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TagManagerUtil.onNovaVersaoLaterClicked(v);
                break;

            default:
                TagManagerUtil.onBloqueioOkClicked(v);
        }
    }

    public DialogButtonClickListener(int kind) {
        this.kind = kind;
    }
}
