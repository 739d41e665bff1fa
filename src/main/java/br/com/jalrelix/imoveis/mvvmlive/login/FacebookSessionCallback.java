/*
 * Receives the Facebook login button's result for LoginFragment. On success it stores the access
 * token in the fragment, where ProfileChangeTracker reads it. A cancel is ignored, and an error is
 * logged to Crashlytics.
 */
package br.com.jalrelix.imoveis.mvvmlive.login;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

final class FacebookSessionCallback implements FacebookCallback<LoginResult> {
    final LoginFragment loginFragment;

    FacebookSessionCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        this.loginFragment.accessToken = loginResult.getAccessToken();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException exception) {
        Crashlytics.getInstance().core.logException(exception);
    }
}
