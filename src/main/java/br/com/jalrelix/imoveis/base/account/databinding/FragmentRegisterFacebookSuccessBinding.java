/*
 * Wraps the layout shown when a Facebook registration ends and exposes its single button to the
 * click handler. inflate builds the views from the layout and hands them to bind, which builds the
 * binding.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_register_facebook_success (Facebook registration done).
 */
public final class FragmentRegisterFacebookSuccessBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final Button buttonSend;

    private FragmentRegisterFacebookSuccessBinding(@NonNull View root) {
        this.root = root;
        // The send button is found by id once, when the binding is built, and only within root's
        // tree.
        this.buttonSend = root.findViewById(R.id.button_send);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRegisterFacebookSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, a non-null parent only supplies layout params to the new
        // view. A null parent leaves the view without them.
        return bind(inflater.inflate(R.layout.fragment_register_facebook_success, parent, attachToParent));
    }

    @NonNull
    public static FragmentRegisterFacebookSuccessBinding bind(@NonNull View view) {
        return new FragmentRegisterFacebookSuccessBinding(view);
    }
}
