/*
 * Binds the e-mail-confirmed layout's loading frame and send button. inflate and bind create the
 * binding, and the private constructor looks up both views by id under the root.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_register_confirm_email_success (e-mail confirmed).
 */
public final class FragmentRegisterConfirmEmailSuccessBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * A FrameLayout, so whatever it contains is reached through it rather than through a field of
     * its own.
     */
    @NonNull
    public final FrameLayout frameLoading;
    @NonNull
    public final Button buttonSend;

    private FragmentRegisterConfirmEmailSuccessBinding(@NonNull View root) {
        this.root = root;
        this.frameLoading = root.findViewById(R.id.frame_loading);
        this.buttonSend = root.findViewById(R.id.button_send);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * parent can be null; the inflater then ignores attachToParent and returns the new layout.
     */
    @NonNull
    public static FragmentRegisterConfirmEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_register_confirm_email_success, parent, attachToParent));
    }

    /**
     * Wraps an existing view without inflating anything.
     */
    @NonNull
    public static FragmentRegisterConfirmEmailSuccessBinding bind(@NonNull View view) {
        return new FragmentRegisterConfirmEmailSuccessBinding(view);
    }
}
