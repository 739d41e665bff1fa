/*
 * Binds the password-recovery layout's e-mail field and send button. Callers get an instance from
 * inflate, which inflates the layout first, or from bind on a view that already holds these ids.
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
 * Holds the views of fragment_password_recovery (password recovery by e-mail).
 */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final Button buttonSend;

    /**
     * Both lookups happen here, once; later reads of the fields cost nothing and always return the
     * same view objects.
     */
    private FragmentPasswordRecoveryBinding(@NonNull View root) {
        this.root = root;
        this.editEmail = root.findViewById(R.id.edit_email);
        this.buttonSend = root.findViewById(R.id.button_send);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_password_recovery, parent, attachToParent));
    }

    /**
     * Creates a new binding per call, so two calls on one view give two objects holding the same
     * views.
     */
    @NonNull
    public static FragmentPasswordRecoveryBinding bind(@NonNull View view) {
        return new FragmentPasswordRecoveryBinding(view);
    }
}
