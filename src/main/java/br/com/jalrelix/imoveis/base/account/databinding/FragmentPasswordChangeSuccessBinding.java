/*
 * Binds the single send button of the password-changed layout. inflate inflates the layout and
 * bind wraps a given view, both through the private constructor.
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
 * Holds the views of fragment_password_change_success (password changed).
 */
public final class FragmentPasswordChangeSuccessBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final Button buttonSend;

    /**
     * Only one lookup is made, so creating the binding costs one tree search.
     */
    private FragmentPasswordChangeSuccessBinding(@NonNull View root) {
        this.root = root;
        this.buttonSend = root.findViewById(R.id.button_send);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * If attachToParent is true, the view bound is the parent returned by the inflater, and
     * getRoot gives that parent.
     */
    @NonNull
    public static FragmentPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_password_change_success, parent, attachToParent));
    }

    @NonNull
    public static FragmentPasswordChangeSuccessBinding bind(@NonNull View view) {
        return new FragmentPasswordChangeSuccessBinding(view);
    }
}
