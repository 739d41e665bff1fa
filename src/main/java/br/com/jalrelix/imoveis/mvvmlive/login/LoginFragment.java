/*
 * Drives the sign-in screen: email and password login, Facebook login and password reset requests.
 * This fragment validates the fields. LoginViewModel runs the requests and reports each outcome
 * through single-shot events, which this fragment observes to show a message or finish the
 * activity. Facebook login runs in two steps: FacebookSessionCallback stores the access token in
 * this fragment, then ProfileChangeTracker passes the profile change and that token to the view
 * model. The host activity must implement NavigationListener; onAttach checks this, and sign-up
 * clicks use it.
 */
package br.com.jalrelix.imoveis.mvvmlive.login;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.FragSignInBinding;
import br.com.jalrelix.imoveis.mvvmlive.registerUser.ViewModelFactory;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.ScreenTracker;
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;
import br.com.jalrelix.imoveis.util.events.EventTracker;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;

import dagger.android.support.DaggerFragment;

/**
 * Fragment para realização de login
 */
public class LoginFragment extends DaggerFragment implements View.OnClickListener {

    // region Properties
    ViewModelFactory viewModelFactory;

    /**
     * Written by FacebookSessionCallback after a successful Facebook login and read by
     * ProfileChangeTracker; null until then.
     */
    AccessToken accessToken;

    SystemPreferencesUtil systemPreferences;

    EventTracker eventTracker;

    /**
     * Package-visible so that ProfileChangeTracker can call loginWithFacebook on it.
     */
    LoginViewModel viewModel;

    // endregion

    // region Private Properties
    private FragSignInBinding binding;
    /**
     * Receives the Facebook login flow's activity results, which onActivityResult forwards to it.
     */
    private CallbackManager callbackManager;
    private NavigationListener navigationListener;
    private ProfileTracker profileTracker;


    /**
     * True while the password field masks its text; each tap on the password touch area flips it.
     */
    private boolean passwordHidden = true;
    // endregion

    /**
     * Chamado no momento em que o fragment é criado.
     *
     * @param savedInstanceState instancia salva do fragment
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must already be set here; ViewModelProviders returns the same
        // LoginViewModel for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Chamado para criar a view.
     * Configura os campos, o login do Facebook e observa o ViewModel
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_sign_in, container, false);
        binding = FragSignInBinding.bind(view);

        // Prefills the last email used; the homol branch below can overwrite it with the test
        // account from string resources.
        binding.emailInput.setText(systemPreferences.getLastEmail());

        if ("https://api.realestate.example".contains("homol")) {
            binding.passwordInput.setText(R.string.user_pass_homol);
            binding.emailInput.setText(R.string.user_homol);
        }
        // The field starts masked, matching passwordHidden = true.
        binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.passwordInput.setTypeface(Typeface.DEFAULT);

        binding.touchAreaPassword.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);

        binding.facebookLoginButton.setReadPermissions("email");
        binding.facebookLoginButton.setFragment(this);
        // setFragment(this) makes the login result arrive at this fragment's onActivityResult,
        // which hands it to callbackManager and so to FacebookSessionCallback.
        binding.facebookLoginButton.registerCallback(callbackManager, new FacebookSessionCallback(LoginFragment.this));

        // The tracker's profile-change callback starts the view model's Facebook login;
        // onDestroyView stops it.
        profileTracker = new ProfileChangeTracker(this);


        // Observers are tied to the fragment's lifecycle; each event carries either nothing or an
        // error message.
        viewModel.getEmailLoginSuccess().observe(this, this::onEmailLoginSuccess);
        viewModel.getEmailLoginError().observe(this, this::onEmailLoginError);
        viewModel.getFacebookLoginSuccess().observe(this, this::onFacebookLoginSuccess);
        viewModel.getFacebookLoginError().observe(this, this::onFacebookLoginError);
        viewModel.getPasswordRequested().observe(this, this::onPasswordRequested);
        viewModel.getEmailNotFound().observe(this, this::onEmailNotFound);

        binding.setViewModel(viewModel);
        // The layout's login button calls attemptLogin.
        binding.setOnLoginClick(this::attemptLogin);

        return view;
    }

    private void onEmailLoginSuccess(Void aVoid) {
        finishWithSuccess();
    }

    private void onEmailLoginError(String s) {
        showError(s);
    }

    private void onFacebookLoginSuccess(Void aVoid) {
        finishWithSuccess();
    }

    private void onFacebookLoginError(String s) {
        showError(s);

    }

    /**
     * Chamado logo após o onCreateView, define o título da action bar
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.lbl_btn_login_title);
        }
    }

    /**
     * Chamado quando a view é destruída. Para o acompanhamento do perfil do Facebook
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        profileTracker.stopTracking();
    }

    /**
     * Chamado quando uma activity iniciada retorna um resultado; repassa ao CallbackManager do Facebook
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        dados do resultado
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is null only if onCreate has not run.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.Companion.getInstance().trackScreenView(AnalyticsEvent.LabelKeys.LOGIN);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(AnalyticsEvent.LabelKeys.LOGIN);
    }

    /**
     * Finish the activity with success result status
     */
    private void finishWithSuccess() {
        ViewUtils.showMessage(R.string.logged_in, getView());
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Show error message and set the canceled result
     */
    private void showError(String message) {
        // Falls back to the generic error text when the message is null or empty. The activity
        // keeps running; only its result is set to canceled.
        ViewUtils.showMessage(TextUtils.isEmpty(message) ? getString(R.string.error_generic) : message, getView());
        getActivity().setResult(Activity.RESULT_CANCELED);
    }


    /**
     * Chamado quando um dos botão for clicado
     *
     * @param v view do botão
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSignUp:
                navigationListener.onRegisterRequested();
                break;
            case R.id.tvForgotPassword:
                final String email = binding.emailInput.getText().toString();

                // The dialog's input starts with whatever is typed in the login email field.
                final EditText textEmail = new EditText(getContext());
                textEmail.setText(email);
                final AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage(getString(R.string.message_forgot_password))
                        .setTitle(getString(R.string.message_title_forgot_password)).setCancelable(true)
                        .setPositiveButton("OK", null)
                        .setNegativeButton(R.string.lbl_btn_cancel, null).setView(textEmail).create();

                dialog.show();

                // Setting the positive button's listener after show() keeps the dialog open when
                // the email is invalid; a listener given to the builder would dismiss the dialog
                // on any click. getButton returns the button only once the dialog is shown.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> resetPassword(textEmail, dialog, view));
                break;
            case R.id.touchAreaPassword:
                // Switching the transformation method can move the cursor, so the selection end is
                // saved here and restored after the switch.
                int position = binding.passwordInput.getSelectionEnd();
                if (passwordHidden) {
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordHidden = !passwordHidden;
                binding.passwordInput.setSelection(position);
                break;
        }
    }

    private void resetPassword(EditText etValidar, AlertDialog dialog, View view) {
        // On an invalid email, the error appears on the dialog field and the dialog stays open. On
        // a valid one, the dialog closes, focus moves off the inputs, and the view model sends the
        // request; its result comes back through onPasswordRequested or onEmailNotFound.
        if (!CommonUtils.isValidEmail(etValidar.getText().toString())) {
            etValidar.setError(getString(R.string.error_invalid_email));
            etValidar.requestFocus();
        } else {
            dialog.dismiss();
            binding.focusHolder.requestFocus();
            viewModel.requestPassword(etValidar.getText().toString());
        }
    }

    /**
     * Interface para gerenciamento da activity mãe
     */
    public interface NavigationListener {
        void onRegisterRequested();
    }

    /**
     * Chamado quando foi dado o attach na activity mãe.
     * variavel navigationListener faz a comunicação entre fragment e activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casts the activity rather than the given context; LoginActivity implements this
            // interface.
            navigationListener = (NavigationListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnNavigationListener");
        }

    }


    /**
     * Gerencia as ações necessárias para a realização do login
     *
     * @param view view da seção de login
     */
    private void attemptLogin(View view) {
        // Reset errors.
        binding.emailInput.setError(null);
        binding.passwordInput.setError(null);

        // Store values at the time of the login attempt.
        String password = binding.passwordInput.getText().toString();

        boolean valid = false;

        // Check for a valid email address, then for a valid password.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText().toString()).matches()) {
            binding.emailInput.setError(getString(R.string.error_invalid_email));
            binding.emailInput.requestFocus();
        } else if (!TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 15) {
            valid = true;
        } else {
            binding.passwordInput.setError(getString(R.string.error_invalid_password));
            binding.passwordInput.requestFocus();
        }

        if (valid) {
            // The result arrives through onEmailLoginSuccess or onEmailLoginError.
            viewModel.login(binding.emailInput.getText().toString(), binding.passwordInput.getText().toString());
            ViewUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Shown for any failed password request, because the view model maps every failure to this
     * event.
     */
    private void onEmailNotFound(Void aVoid) {
        ViewUtils.showMessage(getString(R.string.error_email_not_found), getView());
    }

    private void onPasswordRequested(Void aVoid) {
        ViewUtils.showMessage(getString(R.string.message_success_requested_password), getView());
        ViewUtils.hideKeyboard(getActivity());
    }
}
