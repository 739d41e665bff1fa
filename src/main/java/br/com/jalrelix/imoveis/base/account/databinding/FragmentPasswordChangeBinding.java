/*
 * Binds the password-change layout's three password EditTexts, their three TextInputLayouts and
 * the send button. A binding comes only from inflate or bind, which both end in the private
 * constructor. That constructor resolves all seven views at once from the given root.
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

import com.google.android.material.textfield.TextInputLayout;

import br.com.jalrelix.imoveis.base.account.R;

/**
 * Holds the views of fragment_password_change (password change (current, new and confirmed password)).
 */
public final class FragmentPasswordChangeBinding implements ViewBinding {

    @NonNull
    private final View root;
    /**
     * The text inputs and their TextInputLayouts are separate fields found by separate ids, so a
     * caller needs both to reach the text and its layout.
     */
    @NonNull
    public final EditText editCurrentPassword;
    @NonNull
    public final EditText editNewPassword;
    @NonNull
    public final EditText editConfirmNewPassword;
    @NonNull
    public final Button buttonSend;
    @NonNull
    public final TextInputLayout layoutCurrentPassword;
    @NonNull
    public final TextInputLayout layoutNewPassword;
    @NonNull
    public final TextInputLayout layoutConfirmNewPassword;

    /**
     * The lookups are independent of each other, and a view added to the tree after binding is not
     * picked up.
     */
    private FragmentPasswordChangeBinding(@NonNull View root) {
        this.root = root;
        this.editCurrentPassword = root.findViewById(R.id.edit_current_password);
        this.editNewPassword = root.findViewById(R.id.edit_new_password);
        this.editConfirmNewPassword = root.findViewById(R.id.edit_confirm_new_password);
        this.buttonSend = root.findViewById(R.id.button_send);
        this.layoutCurrentPassword = root.findViewById(R.id.layout_current_password);
        this.layoutNewPassword = root.findViewById(R.id.layout_new_password);
        this.layoutConfirmNewPassword = root.findViewById(R.id.layout_confirm_new_password);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * parent may be null; the layout is then inflated without a parent's layout params, and
     * attachToParent has no effect.
     */
    @NonNull
    public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_password_change, parent, attachToParent));
    }

    @NonNull
    public static FragmentPasswordChangeBinding bind(@NonNull View view) {
        return new FragmentPasswordChangeBinding(view);
    }
}
