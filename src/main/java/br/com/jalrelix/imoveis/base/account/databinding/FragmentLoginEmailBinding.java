/*
 * Gives typed access to the views of the e-mail login layout. inflate inflates the layout and
 * passes its result to bind, which creates the binding. The private constructor looks up every
 * child by id once and keeps it in a final field.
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

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_login_email (login by e-mail and password).
 */
public final class FragmentLoginEmailBinding implements ViewBinding {

    /**
     * The view passed to bind, handed back by getRoot.
     */
    @NonNull
    private final View root;
    @NonNull
    public final TextInputLayout textInputEmail;
    @NonNull
    public final TextInputLayout textInputPassword;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final Button buttonSigning;
    @NonNull
    public final Button buttonForgetPassword;

    /**
     * Each lookup searches the tree under root and takes the first view with that id, so ids
     * should be unique within this layout.
     */
    private FragmentLoginEmailBinding(@NonNull View root) {
        this.root = root;
        this.textInputEmail = root.findViewById(R.id.text_input_email);
        this.textInputPassword = root.findViewById(R.id.text_input_password);
        this.editEmail = root.findViewById(R.id.edit_email);
        this.editPassword = root.findViewById(R.id.edit_password);
        this.buttonSigning = root.findViewById(R.id.button_signing);
        this.buttonForgetPassword = root.findViewById(R.id.button_forget_password);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent instead of the new layout, so
     * bind and getRoot then work on the parent.
     */
    @NonNull
    public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_login_email, parent, attachToParent));
    }

    /**
     * Wraps a view that is already inflated; nothing is inflated here.
     */
    @NonNull
    public static FragmentLoginEmailBinding bind(@NonNull View view) {
        return new FragmentLoginEmailBinding(view);
    }
}
