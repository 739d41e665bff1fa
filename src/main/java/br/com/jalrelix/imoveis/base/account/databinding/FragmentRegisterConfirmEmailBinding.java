/*
 * Binds the layout shown while e-mail confirmation is pending: a text view for the e-mail address
 * and the send button. inflate inflates the layout and passes it to bind, which builds the binding
 * through the private constructor.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_register_confirm_email (e-mail confirmation pending).
 */
public final class FragmentRegisterConfirmEmailBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * A TextView, so the address is shown, not typed.
     */
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final Button buttonSend;

    /**
     * Both lookups run against root at creation time only.
     */
    private FragmentRegisterConfirmEmailBinding(@NonNull View root) {
        this.root = root;
        this.textEmail = root.findViewById(R.id.text_email);
        this.buttonSend = root.findViewById(R.id.button_send);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, the bound root is the parent, since that is what LayoutInflater
     * returns then.
     */
    @NonNull
    public static FragmentRegisterConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_register_confirm_email, parent, attachToParent));
    }

    @NonNull
    public static FragmentRegisterConfirmEmailBinding bind(@NonNull View view) {
        return new FragmentRegisterConfirmEmailBinding(view);
    }
}
