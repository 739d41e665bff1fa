/*
 * Finds the account tab's views by id inside a fragment_profile root and keeps them as fields: the
 * user info and error containers, the picture, name and e-mail texts, an options list and the
 * account buttons. Callers get an instance only through inflate, then read the fields or getRoot.
 */
package br.com.jalrelix.imoveis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.R;

/**
 * Holds the views of fragment_profile (the account tab).
 */
public final class FragmentProfileBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final View userInfoContainer;
    @NonNull
    public final View userErrorContainer;
    @NonNull
    public final View emailAccountOptions;
    @NonNull
    public final ImageView ivUserPic;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserEmail;
    @NonNull
    public final RecyclerView rvUserOptions;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final Button btnChangePassword;
    @NonNull
    public final Button btnSavedSearches;
    @NonNull
    public final Button btnEvaluateAdvertisers;
    @NonNull
    public final Button btnDeleteAccount;
    @NonNull
    public final Button btnTerms;
    @NonNull
    public final Button btnPrivacy;

    /**
     * Each lookup runs once here, at construction, searching the whole inflated tree; the fields
     * keep those views for the binding's lifetime.
     */
    private FragmentProfileBinding(@NonNull View root) {
        this.root = root;
        this.userInfoContainer = root.findViewById(R.id.user_info_container);
        this.userErrorContainer = root.findViewById(R.id.user_error_container);
        this.emailAccountOptions = root.findViewById(R.id.email_account_options);
        this.ivUserPic = root.findViewById(R.id.iv_user_pic);
        this.tvUserName = root.findViewById(R.id.tv_user_name);
        this.tvUserEmail = root.findViewById(R.id.tv_user_email);
        this.rvUserOptions = root.findViewById(R.id.rv_user_options);
        this.btnLogin = root.findViewById(R.id.btn_login);
        this.btnLogout = root.findViewById(R.id.btn_logout);
        this.btnChangePassword = root.findViewById(R.id.btn_change_password);
        this.btnSavedSearches = root.findViewById(R.id.btn_saved_searches);
        this.btnEvaluateAdvertisers = root.findViewById(R.id.btn_evaluate_advertisers);
        this.btnDeleteAccount = root.findViewById(R.id.btn_delete_account);
        this.btnTerms = root.findViewById(R.id.btn_terms);
        this.btnPrivacy = root.findViewById(R.id.btn_privacy);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists; a caller without a parent passes null with
     * attachToParent false.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself; the
        // parent, when given, only supplies layout params, and the root is added to it by hand
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfileBinding(root);
    }
}
