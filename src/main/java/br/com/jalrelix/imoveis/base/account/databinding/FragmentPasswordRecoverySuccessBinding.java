/*
 * Binds the recovery-done layout: a title, an explanation text, an e-mail field and one button.
 * inflate and bind both reach the private constructor, which finds the four views by id under the
 * root.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_password_recovery_success (recovery or reset done).
 */
public final class FragmentPasswordRecoverySuccessBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * Title and explanation are plain TextViews, while the e-mail field below is an EditText.
     */
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textExplanation;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final Button button;

    /**
     * The lookups run top to bottom once; nothing is kept beyond these four fields and root.
     */
    private FragmentPasswordRecoverySuccessBinding(@NonNull View root) {
        this.root = root;
        this.textTitle = root.findViewById(R.id.text_title);
        this.textExplanation = root.findViewById(R.id.text_explanation);
        this.editEmail = root.findViewById(R.id.edit_email);
        this.button = root.findViewById(R.id.button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_password_recovery_success, into parent when asked, then binds the result.
     */
    @NonNull
    public static FragmentPasswordRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_password_recovery_success, parent, attachToParent));
    }

    @NonNull
    public static FragmentPasswordRecoverySuccessBinding bind(@NonNull View view) {
        return new FragmentPasswordRecoverySuccessBinding(view);
    }
}
