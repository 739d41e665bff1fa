package br.com.jalrelix.imoveis.util;

import android.view.View;

import br.com.jalrelix.imoveis.ui.activities.ZapActivity;

/**
 * One listener for two targets, chosen by kind. target must be a ZapActivity for 0 and a Function1
 * otherwise, or the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

    // 0: "atualizar já" do TagManagerUtil; demais: UidEasterEggClickListener
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TagManagerUtil.onAtualizarAgoraClicked((ZapActivity) target, v);
                break;

            default:
                ((kotlin.jvm.functions.Function1<View, ?>) target).invoke(v);
        }
    }

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
