/*
 * Groups the login-choice screen's views into one object built from views the caller already has.
 * There is no inflate or bind and no id lookup, and the nested policy-and-terms binding also
 * arrives ready made.
 */
package br.com.jalrelix.imoveis.base.account.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;

/**
 * Holds the views of fragment_login_select (social, e-mail and sign-up buttons, terms).
 */
public final class FragmentLoginSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final Button facebookButton;
    @NonNull
    public final SignInButton googleButton;
    @NonNull
    public final Button emailButton;
    @NonNull
    public final Button signupButton;
    @NonNull
    public final PolicyAndTermsBinding policyAndTerms;

    /**
     * Arguments map by position, not by name: buttonLogin is kept as emailButton, and
     * buttonFacebook and buttonGoogle as facebookButton and googleButton.
     */
    public FragmentLoginSelectBinding(@NonNull ConstraintLayout root, @NonNull Button buttonFacebook,
            @NonNull SignInButton buttonGoogle, @NonNull Button buttonLogin, @NonNull Button buttonSignup,
            @NonNull PolicyAndTermsBinding policyAndTerms) {
        this.root = root;
        this.facebookButton = buttonFacebook;
        this.googleButton = buttonGoogle;
        this.emailButton = buttonLogin;
        this.signupButton = buttonSignup;
        this.policyAndTerms = policyAndTerms;
    }

    /**
     * Returns ConstraintLayout, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
