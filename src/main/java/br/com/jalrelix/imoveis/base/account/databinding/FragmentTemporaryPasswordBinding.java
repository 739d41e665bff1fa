/*
 * Wraps the temporary password screen's layout, keeping its e-mail view and send button, each
 * found once by id. inflate builds the views from the layout resource and delegates to bind, which
 * calls the private constructor.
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
 * Holds the views of fragment_temporary_password (temporary password (new recovery e-mail)).
 */
public final class FragmentTemporaryPasswordBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * This view is typed as TextView, not EditText, so callers get only TextView members on it.
     */
    @NonNull
    public final TextView editEmail;
    @NonNull
    public final Button buttonSend;

    private FragmentTemporaryPasswordBinding(@NonNull View root) {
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
    public static FragmentTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_temporary_password, parent, attachToParent));
    }

    @NonNull
    public static FragmentTemporaryPasswordBinding bind(@NonNull View view) {
        // bind does no lookups itself; the constructor does them, so any view whose tree holds
        // both ids can be passed.
        return new FragmentTemporaryPasswordBinding(view);
    }
}
