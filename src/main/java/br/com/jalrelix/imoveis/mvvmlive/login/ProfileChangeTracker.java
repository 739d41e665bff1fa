/*
 * Forwards each Facebook profile change to the fragment's view model, together with the access
 * token that the login callback stored.
 */
package br.com.jalrelix.imoveis.mvvmlive.login;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

final class ProfileChangeTracker extends ProfileTracker {
    final LoginFragment loginFragment;

    ProfileChangeTracker(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    protected final void onCurrentProfileChanged(Profile currentProfile, Profile newProfile) {
        this.loginFragment.viewModel.loginWithFacebook(currentProfile, newProfile, this.loginFragment.accessToken);
    }
}
