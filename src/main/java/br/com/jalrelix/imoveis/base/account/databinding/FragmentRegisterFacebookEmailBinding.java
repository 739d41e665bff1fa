/*
 * Wraps the inflated layout of the screen where a Facebook sign-up gives another e-mail, so
 * callers reach its two e-mail fields and its button as fields. inflate turns the layout resource
 * into views and passes them to bind. bind runs the private constructor, which looks each view up
 * once; bind alone can wrap a view tree that already exists.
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

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_register_facebook_email (Facebook registration with another e-mail).
 */
public final class FragmentRegisterFacebookEmailBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editEmailConfirm;
    @NonNull
    public final Button buttonSigning;

    /**
     * Each lookup searches only the tree under root and runs once, so the fields keep pointing at
     * these views for the binding's whole life.
     */
    private FragmentRegisterFacebookEmailBinding(@NonNull View root) {
        this.root = root;
        this.editEmail = root.findViewById(R.id.edit_email);
        this.editEmailConfirm = root.findViewById(R.id.edit_email_confirm);
        this.buttonSigning = root.findViewById(R.id.button_signing);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRegisterFacebookEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater.inflate returns parent
        // itself, so root becomes that parent and the lookups search the parent's whole tree.
        return bind(inflater.inflate(R.layout.fragment_register_facebook_email, parent, attachToParent));
    }

    @NonNull
    public static FragmentRegisterFacebookEmailBinding bind(@NonNull View view) {
        return new FragmentRegisterFacebookEmailBinding(view);
    }
}
