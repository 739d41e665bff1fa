/*
 * Binds the password-reset layout: the new password, its confirmation and the send button. inflate
 * inflates fragment_password_reset and passes the view to bind, and the private constructor finds
 * the three views once.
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
 * Holds the views of fragment_password_reset (password reset (new and confirmed password)).
 */
public final class FragmentPasswordResetBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * This class does not compare the two entries; it only holds them.
     */
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editConfirmPassword;
    @NonNull
    public final Button buttonSend;

    private FragmentPasswordResetBinding(@NonNull View root) {
        this.root = root;
        this.editPassword = root.findViewById(R.id.edit_password);
        this.editConfirmPassword = root.findViewById(R.id.edit_confirm_password);
        this.buttonSend = root.findViewById(R.id.button_send);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Through inflate, getRoot returns the new layout when attachToParent is false and the parent
     * when it is true.
     */
    @NonNull
    public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_password_reset, parent, attachToParent));
    }

    /**
     * Accepts any view whose tree holds these ids.
     */
    @NonNull
    public static FragmentPasswordResetBinding bind(@NonNull View view) {
        return new FragmentPasswordResetBinding(view);
    }
}
