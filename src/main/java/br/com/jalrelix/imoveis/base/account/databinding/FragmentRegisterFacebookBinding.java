/*
 * Binds the Facebook registration check: the e-mail shown to the user and the yes and no buttons.
 * inflate inflates the layout and hands it to bind, which calls the private constructor to find
 * the three views.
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
 * Holds the views of fragment_register_facebook (Facebook registration (is this your e-mail?)).
 */
public final class FragmentRegisterFacebookBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * This field is typed as TextView, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView editEmail;
    @NonNull
    public final Button buttonYes;
    @NonNull
    public final Button buttonNo;

    /**
     * Three independent lookups under root, run once per binding.
     */
    private FragmentRegisterFacebookBinding(@NonNull View root) {
        this.root = root;
        this.editEmail = root.findViewById(R.id.edit_email);
        this.buttonYes = root.findViewById(R.id.button_yes);
        this.buttonNo = root.findViewById(R.id.button_no);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRegisterFacebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_register_facebook, parent, attachToParent));
    }

    @NonNull
    public static FragmentRegisterFacebookBinding bind(@NonNull View view) {
        return new FragmentRegisterFacebookBinding(view);
    }
}
