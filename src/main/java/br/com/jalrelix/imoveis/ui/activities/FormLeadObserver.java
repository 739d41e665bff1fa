/*
 * One LiveData observer class for FormLead, where the type given at construction chooses which
 * stream it handles and how it casts the value. The streams are lead sent, lead failed, sending in
 * progress, LGPD consent, a view model event, and the terms flag. Sent and failed both branch on
 * leadIntent: ordinal 0 hands off to WhatsApp, and any other intent closes the flow with a result
 * code. A value of the wrong type for the chosen case fails on the cast.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import alert.AlertDialogParams;
import app.cache.BitmapCache;
import app.common.CommonUtils;
import constants.AppConstants;
import app.dispatch2.AppUtilsKt;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.lgpd.ui.LgpdAcceptState;
import br.com.jalrelix.imoveis.lgpd.ui.LgpdRejectState;
import br.com.jalrelix.imoveis.lgpd.ui.LgpdUiState;
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.DialogButtonClickListener;
import br.com.jalrelix.imoveis.util.DialogUtil;

import functions.Function0;

public final class FormLeadObserver implements Observer {
    public final int type;
    public final FormLead formLead;

    public FormLeadObserver(FormLead formLead, int i) {
        this.type = i;
        this.formLead = formLead;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FormLead formLead = this.formLead;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Ordinal 0 sends the WhatsApp message instead. Any other intent returns RESULT_OK
                // (-1), dismisses the progress dialog and finishes.
                if (formLead.leadIntent.ordinal() != 0) {
                    formLead.setResult(-1);
                    DialogUtil.dismiss();
                    formLead.finish();
                } else {
                    formLead.sendWhatsappMessage();
                }
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                if (formLead.leadIntent.ordinal() != 0) {
                    // Result code 2 reports the failure to the caller. No finish is called in this
                    // branch, so the screen stays open behind the error dialog.
                    formLead.setResult(2);
                    DialogUtil.dismiss();
                    // BitmapCache here wraps the activity and exposes AlertDialogParams through
                    // data. The title, message and OK button are set on those params before
                    // create().show().
                    BitmapCache bitmapCache = new BitmapCache(formLead);
                    AlertDialogParams alertDialogParams = (AlertDialogParams) bitmapCache.data;
                    alertDialogParams.title = alertDialogParams.context.getText(R.string.form_lead_error_title);
                    alertDialogParams.message = alertDialogParams.context.getText(R.string.form_lead_error_message);
                    DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(1);
                    alertDialogParams.positiveButtonText = alertDialogParams.context.getText(R.string.ok);
                    alertDialogParams.positiveButtonListener = dialogButtonClickListener;
                    bitmapCache.create().show();
                } else {
                    formLead.sendWhatsappMessage();
                }
                break;
            case 2:
                Boolean bool3 = (Boolean) obj;
                int i = FormLead.DEFAULT_VALUE;
                // Unboxing a null value throws NullPointerException. True shows the sending
                // dialog, and false dismisses it.
                if (bool3) {
                    DialogUtil.show(formLead, formLead.getString(R.string.lbl_btn_sending), formLead.getString(R.string.txt_msg_sending_lead));
                } else {
                    DialogUtil.dismiss();
                }
                break;
            case 3:
                LgpdUiState lgpdUiState = (LgpdUiState) obj;
                int i2 = FormLead.DEFAULT_VALUE;
                // Accepting consent goes straight to validateAndSendLead, and rejecting shows a
                // warning snackbar. Any other state does nothing.
                if (lgpdUiState instanceof LgpdAcceptState) {
                    formLead.validateAndSendLead();
                } else if (lgpdUiState instanceof LgpdRejectState) {
                    int i3 = AppConstants.DEFAULT_VALUE;
                    // The warning text is formatted with the adviser contact label in lower case
                    // and shown with the warning icon.
                    CommonUtils.showSnackbar(formLead.binding.contentLayout, String.format(formLead.getString(R.string.terms_and_policy_warning), formLead.getString(R.string.contact_the_adviser).toLowerCase()), formLead.getDrawable(R.drawable.ic_warning));
                }
                break;
            case 4:
                Function0 function0 = (Function0) obj;
                formLead.leadViewModel.onEvent();
                break;
            default:
                Boolean bool4 = (Boolean) obj;
                TextView textView = formLead.binding.termsText;
                boolean z = bool4;
                // Rebuilds the disclaimer around the send label using the emitted flag. A null
                // value already fails on the unboxing above.
                textView.setText(AppUtilsKt.buildTermsDisclaimer(formLead.getString(R.string.send), formLead, z));
                // LinkMovementMethod makes the link spans in the disclaimer respond to taps;
                // without it they render but do nothing.
                formLead.binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
                break;
        }
    }
}
