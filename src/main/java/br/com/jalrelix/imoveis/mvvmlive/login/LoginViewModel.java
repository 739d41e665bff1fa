/*
 * Runs the login requests for LoginFragment through LoginRepository and turns each callback into a
 * single-shot event. Each request sets loading to true, and every repository callback sets it back
 * to false. On a successful login, the returned token is stored through SystemPreferencesUtil.
 * Email login, Facebook login and password reset each have their own success and failure events,
 * which the getters expose for the fragment to observe.
 */
package br.com.jalrelix.imoveis.mvvmlive.login;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.interfaces.callbacks.PasswordRequestCallback;
import br.com.jalrelix.imoveis.mvvmlive.data.LoginCallbacks;
import br.com.jalrelix.imoveis.mvvmlive.data.LoginRepository;
import br.com.jalrelix.imoveis.mvvmlive.favorite.SingleLiveEvent;
import br.com.jalrelix.imoveis.responses.FacebookLoginResponse;
import br.com.jalrelix.imoveis.responses.RegisterResponse;
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.facebook.AccessToken;
import com.facebook.Profile;

public class LoginViewModel extends AndroidViewModel {

    // region Private
    private final Context context;
    private final LoginRepository loginRepository;
    private final SystemPreferencesUtil sessionStore;

    /**
     * Void events are fired with setValue(null); the call itself is the signal.
     */
    private final SingleLiveEvent<Void> emailLoginSuccess = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> passwordRequestSuccess = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> facebookLoginSuccess = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> facebookLoginError = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> emailLoginError = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> emailNotFound = new SingleLiveEvent<>();
    // endregion

    // region PublicProperties
    public final ObservableBoolean loading = new ObservableBoolean(false);
    // endregion

    // region Constructor

    /**
     * Default constructor.
     *
     * @param application     Application instance
     * @param loginRepository Repository to user authetication
     * @param preferences     Preferences to store information
     */
    public LoginViewModel(Application application, LoginRepository loginRepository, SystemPreferencesUtil preferences) {
        super(application);
        this.context = application.getApplicationContext();
        this.loginRepository = loginRepository;
        this.sessionStore = preferences;
    }
    // endregion

    // region Public Methods

    /**
     * Method responsible for authenticate user on service using his email and password
     *
     * @param email    user email to authenticate
     * @param password user password to authenticate
     */
    public final void login(String email, String password) {
        loading.set(true);
        this.loginRepository.login(email, password, new LoginCallbacks.EmailLoginCallback() {
            @Override
            public void onSuccess(RegisterResponse response) {
                loading.set(false);
                // setValue notifies active observers right away on the calling thread, so the
                // fragment's success handler runs before the token below is stored.
                emailLoginSuccess.setValue(null);
                sessionStore.saveUserToken(response.getToken());
            }

            @Override
            public void onError(String message) {
                loading.set(false);
                emailLoginError.setValue(message);
            }
        });
    }

    /**
     * Method responsible for authenticate user on service using his Facebook profile
     *
     * @param oldProfile  old profile of Facebook
     * @param profile     new profile of Facebook
     * @param accessToken Facebook access token
     */
    public final void loginWithFacebook(Profile oldProfile, Profile profile, AccessToken accessToken) {
        // With no profile at all, the repository is not called and loading is left unchanged; only
        // the error event and an Answers custom event are sent.
        if (profile == null && oldProfile == null) {
            facebookLoginError.setValue(context.getString(R.string.erro_login_facebook));
            Answers.getInstance().logCustom((new CustomEvent("Error Facebook profile null")));
        } else {
            loading.set(true);
            // Prefers the new profile and falls back to the old one, for example on a change where
            // the new profile is null.
            this.loginRepository.loginWithFacebook(profile != null ? profile : oldProfile, accessToken, null, new LoginCallbacks.FacebookLoginCallback() {
                        @Override
                        public void onSuccess(FacebookLoginResponse loginResponse) {
                            loading.set(false);
                            facebookLoginSuccess.setValue(null);
                            sessionStore.saveUserToken(loginResponse.getToken());
                        }

                        @Override
                        public void onError(String message) {
                            loading.set(false);
                            // A null or empty message from the repository is replaced by the
                            // Facebook login error string.
                            String error = TextUtils.isEmpty(message) ? context.getString(R.string.erro_login_facebook) : message;
                            facebookLoginError.setValue(error);
                        }
                    }

            );
        }
    }

    /**
     * Method responsible for requesting a new password for the user.
     *
     * @param email email of the account
     */
    public final void requestPassword(String email) {
        loading.set(true);
        loginRepository.requestPassword(email, new PasswordRequestCallback() {
            @Override
            public void onSuccess() {
                loading.set(false);
                passwordRequestSuccess.setValue(null);
            }

            @Override
            public void onFailure() {
                loading.set(false);
                // Every failure is reported as email not found; no message is passed on.
                emailNotFound.setValue(null);
            }
        });
    }
    // endregion

    // region Getters
    public final SingleLiveEvent<Void> getEmailLoginSuccess() {
        return emailLoginSuccess;
    }

    public final SingleLiveEvent<String> getEmailLoginError() {
        return emailLoginError;
    }

    public final SingleLiveEvent<String> getFacebookLoginError() {
        return facebookLoginError;
    }

    public final SingleLiveEvent<Void> getFacebookLoginSuccess() {
        return facebookLoginSuccess;
    }

    public final SingleLiveEvent<Void> getEmailNotFound() {
        return emailNotFound;
    }

    /**
     * Returns passwordRequestSuccess; the getter's name differs from the field's name.
     */
    public final SingleLiveEvent<Void> getPasswordRequested() {
        return passwordRequestSuccess;
    }
    // endregion
}
