/*
 * Wraps the view that holds the terms check box and its text. Unlike the other bindings it has
 * only bind, so it takes a view that is already inflated, such as one included in a larger layout.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of policy_and_terms (the terms check box and its text).
 */
public final class PolicyAndTermsBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView termsText;

    private PolicyAndTermsBinding(@NonNull View root) {
        this.root = root;
        // Both lookups search the given view and its descendants, so the view passed to bind must
        // contain both ids.
        this.checkBox = root.findViewById(R.id.check_box);
        this.termsText = root.findViewById(R.id.terms_text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PolicyAndTermsBinding bind(@NonNull View view) {
        return new PolicyAndTermsBinding(view);
    }
}
