/*
 * Binds the registration layout: name, e-mail and password inputs with their TextInputLayouts, two
 * sign-up buttons and an included policy-and-terms block. inflate and bind both end in the private
 * constructor. It finds each view by id and wraps the included block in its own binding.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_register (registration with e-mail, or with Facebook).
 */
public final class FragmentRegisterBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final Button buttonFacebookSigning;
    @NonNull
    public final Button buttonSigning;
    @NonNull
    public final TextInputLayout layoutName;
    @NonNull
    public final TextInputLayout layoutEmail;
    @NonNull
    public final TextInputLayout layoutPassword;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final PolicyAndTermsBinding includePolicyAndTerms;

    /**
     * Finds the eight plain fields directly under root. The policy-and-terms section is reached
     * through its include id and only then handed to the nested binding.
     */
    private FragmentRegisterBinding(@NonNull View root) {
        this.root = root;
        this.buttonFacebookSigning = root.findViewById(R.id.button_facebook_signing);
        this.buttonSigning = root.findViewById(R.id.button_signing);
        this.layoutName = root.findViewById(R.id.layout_name);
        this.layoutEmail = root.findViewById(R.id.layout_email);
        this.layoutPassword = root.findViewById(R.id.layout_password);
        this.editName = root.findViewById(R.id.edit_name);
        this.editEmail = root.findViewById(R.id.edit_email);
        this.editPassword = root.findViewById(R.id.edit_password);
        // The include's view, found by include_policy_and_terms, becomes the root of the nested
        // binding, which then looks up its own children inside it.
        this.includePolicyAndTerms = PolicyAndTermsBinding.bind(root.findViewById(R.id.include_policy_and_terms));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_register and binds whatever the inflater returns.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_register, parent, attachToParent));
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return new FragmentRegisterBinding(view);
    }
}
