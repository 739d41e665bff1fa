/*
 * Decides at startup whether to show a blocking dialog, a new-version dialog or nothing, and
 * handles those dialogs' buttons and dismissal. verificarAtualizaoVersao reads the tracker and a
 * persisted count of remaining optional prompts, then builds one of two dialogs from the same
 * layout. The listener classes call back into the static on* methods. Both builders store their
 * dialog in one static field, so the click handlers always act on the dialog built last.
 * Dismissing the block dialog, or a mandatory new-version dialog, finishes the activity.
 */
package br.com.jalrelix.imoveis.util;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.VersionTracker;
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;
import br.com.jalrelix.imoveis.ui.activities.ZapActivity;
import app.databinding.AbstractUpdateDialogBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import logging.AppLogs;

class TagManagerUtil {

    /**
     * This field is shared by both dialogs and read by every click handler and by
     * eventoAtualizarAgora. It must therefore have been set by one of the exibir methods before
     * any of those run.
     */
    private static AlertDialog dialogNovaVersao;

    private TagManagerUtil() {
    }

    public static void verificarAtualizaoVersao(ZapActivity zapActivity, VersionTracker tracker) {
        AppLogs.logger.info("TagManagerUtil:verificarAtualizaoVersao");

        // Number of optional prompts left, defaulting to 3 when nothing is stored. It is written
        // back right away, so the key is stored even when no dialog ends up being shown.
        int tentativas = PrefsUtil.lerInt("try_update", 3);
        PrefsUtil.gravar("try_update", tentativas);

        // A remote block takes priority over any version check. Only the block dialog is shown,
        // and the prompt counter is left unchanged.
        if (tracker.isRemoteBlock()) {
            exibirMensagemBloqueio(zapActivity, tracker);
        } else
            //Se a versão atual for menor que a nova versão disponível...
            if ((ZapApplicationLegacy.sessionCount < tracker.obterVersaoAtual()
                    // ... e o número de tentativas de exibir o dialog seja maior que zero...
                    && tentativas > 0)
                    // ... ou se a versão atual for menor que a versão mínima obrigatória
                    || ZapApplicationLegacy.sessionCount < tracker.obterVersaoMinimaObrigatoria()) {
                // Então seja desenhar o dialog informando do update.
                exibirNovaVersaoDisponivel(zapActivity, tracker);
                // A mandatory update sets the counter to 0, so later runs show the dialog only
                // while sessionCount stays below the minimum. An optional prompt spends one try.
                // Example: with 3 stored and sessionCount below only the current version, the
                // dialog shows and 2 is saved. After three such runs 0 is stored and the optional
                // prompt stops.
                if(ZapApplicationLegacy.sessionCount < tracker.obterVersaoMinimaObrigatoria()) {
                    PrefsUtil.gravar("try_update", 0);
                }else {
                    tentativas--;
                PrefsUtil.gravar("try_update", tentativas);
                }
                AppLogs.logger.debug("tentativas restantes %s", String.valueOf(tentativas));


            }

    }

    /**
     * The labels do not follow the field names. updateLaterButton carries atualizar_ja and,
     * through ActionClickListener kind 0, opens the store. updateNowButton carries lbl_btn_not_now
     * and only dismisses the dialog. Likewise, bottomText receives the title and titleText
     * receives the bottom message.
     */
    private static void exibirNovaVersaoDisponivel(final ZapActivity zapActivity, VersionTracker tracker) {
        AppLogs.logger.info("TagManagerUtil:exibirNovaVersaoDisponivel");

        AbstractUpdateDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(zapActivity),
                R.layout.dialog_atualizar_versao,
                null, false
        );

        binding.bottomText.setText(tracker.getTitulo());
        binding.headerText.setText(tracker.getDescricao());

        String bottomText = zapActivity.getString(R.string.mensagem_nova_versao_atualizar_bottom);
        binding.titleText.setText(bottomText);

        binding.updateLaterButton.setText(zapActivity.getString(R.string.atualizar_ja));
        binding.updateLaterButton.setOnClickListener(new ActionClickListener(zapActivity, 0));

        binding.updateNowButton.setText(zapActivity.getString(R.string.lbl_btn_not_now));
        binding.updateNowButton.setOnClickListener(new DialogButtonClickListener(0));

        AlertDialog.Builder builder = new AlertDialog.Builder(zapActivity);
        builder.setView(binding.getRoot());
        dialogNovaVersao = builder.create();
        dialogNovaVersao.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // For a mandatory update, the not-now button and the bottom message are hidden and touches
        // outside the dialog do not cancel it. Dismissing the dialog finishes the activity, so the
        // user can only go to the store or leave.
        if(ZapApplicationLegacy.sessionCount < tracker.obterVersaoMinimaObrigatoria()) {
            dialogNovaVersao.setOnDismissListener(new DialogDismissListener(zapActivity, 0));
            dialogNovaVersao.setCanceledOnTouchOutside(false);
            binding.updateNowButton.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }
        DialogUtil.dismiss();
        dialogNovaVersao.show();
    }

    /**
     * Uses the same layout as the update dialog, but keeps only updateNowButton, labelled ok. Its
     * dismiss listener is set unconditionally and finishes the activity, so a blocked user cannot
     * continue past this dialog.
     */
    private static void exibirMensagemBloqueio(AppCompatActivity activity, VersionTracker tracker){
        AppLogs.logger.info("TagManagerUtil:exibirMensagemBloqueio");

        AbstractUpdateDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_atualizar_versao,
                null, false
        );

        binding.bottomText.setText(tracker.getTitulo());
        binding.headerText.setText(tracker.getDescricao());

        binding.updateLaterButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        binding.updateNowButton.setText(activity.getString(R.string.ok));
        binding.updateNowButton.setOnClickListener(new DialogButtonClickListener(1));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(binding.getRoot());
        dialogNovaVersao = builder.create();
        dialogNovaVersao.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogNovaVersao.setOnDismissListener(new DialogDismissListener(activity, 1));
        dialogNovaVersao.setCanceledOnTouchOutside(false);

        DialogUtil.dismiss();
        dialogNovaVersao.show();

    }

    /**
     * Opens the store, finishes the activity, then dismisses the shared dialog. When that dialog
     * is the mandatory one, its dismiss listener calls finish on the activity a second time.
     */
    private static void eventoAtualizarAgora(ZapActivity zapActivity) {
        AppLogs.logger.info("TagManagerUtil:eventoAtualizarAgora");

        Util.irParaLoja(zapActivity);
        zapActivity.finish();
        dialogNovaVersao.dismiss();
    }

    public static void onAtualizarAgoraClicked(ZapActivity zapActivity, View v) {
        eventoAtualizarAgora(zapActivity);
    }

    public static void onNovaVersaoDismissed(ZapActivity zapActivity, DialogInterface dialog) {
        zapActivity.finish();
    }

    public static void onBloqueioDismissed(AppCompatActivity activity, DialogInterface dialog) {
        activity.finish();
    }

    /**
     * Neither this handler nor onBloqueioOkClicked uses the clicked view. Each dismisses whatever
     * dialog dialogNovaVersao currently holds.
     */
    public static void onNovaVersaoLaterClicked(View v) {
        dialogNovaVersao.dismiss();
    }

    public static void onBloqueioOkClicked(View v) {
        dialogNovaVersao.dismiss();
    }

}
