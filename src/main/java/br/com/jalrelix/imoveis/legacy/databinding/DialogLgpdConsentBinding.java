/*
 * Wraps an already inflated dialog_lgpd_consent view, finding the terms text and the agree and
 * cancel buttons by id once, in bind; the binding does no inflating itself, so the caller inflates
 * the layout and passes its root.
 */
package br.com.jalrelix.imoveis.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.R;

/**
 * Holds the views of dialog_lgpd_consent (the consent modal shown before a lead).
 */
public final class DialogLgpdConsentBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final TextView tvTermsAndPolicy;
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnCancel;

    private DialogLgpdConsentBinding(@NonNull View root) {
        this.root = root;
        this.tvTermsAndPolicy = root.findViewById(R.id.tv_terms_and_policy);
        this.btnAgree = root.findViewById(R.id.btn_agree);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The view passed in becomes getRoot as is and is searched for the three ids.
     */
    @NonNull
    public static DialogLgpdConsentBinding bind(@NonNull View view) {
        return new DialogLgpdConsentBinding(view);
    }
}
