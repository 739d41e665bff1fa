/*
 * Routes each state a view model emits on an account screen to one handler, chosen by the screen
 * number the observer was built with. Each handler first sets the loading overlay from a single
 * state. It then compares the value by reference against that screen's shared state objects. On a
 * match it navigates, ends the activity through AccountNavHelper, puts a string resource on a
 * field as an error, or shows the error state's retryError. A value that matches no branch only
 * hides the overlay, and a fragment that is not the type its screen number names makes the cast
 * throw ClassCastException.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import account.AccountNavHelper
import app.resources5.ResourceIds
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.PasswordChangeFragment
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.PasswordChangeOption
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.ActionPasswordRecoveryToSuccess
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.PasswordRecoveryFragment
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.RecoveryOption
import br.com.jalrelix.imoveis.base.account.ui.password.reset.reset.PasswordResetFragment
import br.com.jalrelix.imoveis.base.account.ui.password.reset.reset.ResetOption
import br.com.jalrelix.imoveis.base.account.ui.register.email.ActionRegisterToConfirmEmail
import br.com.jalrelix.imoveis.base.account.ui.register.email.ActionRegisterToFacebook
import br.com.jalrelix.imoveis.base.account.ui.register.email.ActionRegisterToFacebookEmail
import br.com.jalrelix.imoveis.base.account.ui.register.email.RegisterEmailOption
import br.com.jalrelix.imoveis.base.account.ui.register.email.RegisterFragment
import br.com.jalrelix.imoveis.base.account.ui.register.email.StateFacebookEmailNotVerified
import br.com.jalrelix.imoveis.base.account.ui.register.email.StateFacebookEmailVerified
import br.com.jalrelix.imoveis.base.account.ui.register.email.StateFacebookNotExists
import br.com.jalrelix.imoveis.base.account.ui.register.email.StateFacebookSuccess
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.RegisterFacebookEmailFragment
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.RegisterFacebookEmailOption
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.RegisterFacebookOption
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.StateFacebookError
import extensions.setLoadingVisible
import extensions.showFragmentError
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.StateError as ChangeError
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.StateError as RecoveryError
import br.com.jalrelix.imoveis.base.account.ui.password.reset.reset.StateError as ResetError
import br.com.jalrelix.imoveis.base.account.ui.register.email.StateError as RegisterError
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.StateError as FacebookEmailError

/**
 * Shows the states of an account form's view model on its fragment. [screen] names the fragment:
 * 0 e-mail login, 2 password change, 3 password recovery, 4 password reset, 5 e-mail registration,
 * 6 Facebook registration with another e-mail, 7 Facebook registration.
 *
 * Each view model publishes one state when its call starts (the loading overlay shows), one on
 * success (the flow goes on to its next screen, or the account activity ends once the user is
 * logged in), one per known AccountException (its message goes on the field it is about) and an
 * error state for any other failure (a snackbar). The states are shared instances, told apart by
 * reference.
 */
class FragmentStateObserver(private val fragment: Fragment, private val screen: Int) : Observer<Any> {

    /**
     * Screen 1, and any number outside 0 to 6, falls through to the Facebook registration handler,
     * which uses the fragment without a cast.
     */
    override fun onChanged(value: Any) {
        when (screen) {
            0 -> onLoginState(fragment as LoginEmailFragment, value)
            2 -> onPasswordChangeState(fragment as PasswordChangeFragment, value)
            3 -> onRecoveryState(fragment as PasswordRecoveryFragment, value)
            4 -> onResetState(fragment as PasswordResetFragment, value)
            5 -> onRegisterState(fragment as RegisterFragment, value)
            6 -> onFacebookEmailState(fragment as RegisterFacebookEmailFragment, value)
            else -> onFacebookRegisterState(value)
        }
    }

    /**
     * Reads the string through the observed fragment, so that fragment must still be attached to a
     * context when a state arrives.
     */
    private fun message(id: Int) = fragment.getString(id)

    private fun finishFlow() {
        // When the fragment is detached from its activity this does nothing. The activity goes to
        // AccountNavHelper.finishActivity with no finish call here.
        fragment.activity?.let { AccountNavHelper.finishActivity(it) }
    }

    private fun onLoginState(fragment: LoginEmailFragment, state: Any) {
        // The overlay shows only for EmailStateValue.ERROR and is hidden for every other value, so
        // any later state takes it down before its branch runs.
        fragment.setLoadingVisible(state === EmailStateValue.ERROR)
        // The e-mail is read before the branch so that either navigation carries whatever the
        // field holds at that moment.
        val email = fragment.binding.editEmail.text.toString()
        when {
            // EmailStateSimple.DEFAULT is the only value here from a different class, and it ends
            // the account flow.
            state === EmailStateSimple.DEFAULT -> finishFlow()
            // IDLE and HIDDEN both set the password layout's error, while LOADING sets the e-mail
            // layout's, so a later password state replaces an earlier password message.
            state === EmailStateValue.IDLE ->
                fragment.binding.textInputPassword.error = message(R.string.account_error_credentials)
            state === EmailStateValue.LOADING ->
                fragment.binding.textInputEmail.error = message(R.string.error_validation_email)
            state === EmailStateValue.HIDDEN ->
                fragment.binding.textInputPassword.error = message(R.string.account_error_password_invalid)
            state === EmailStateValue.VISIBLE ->
                fragment.findNavController().navigate(LoginEmailToTemporaryPasswordAction(email))
            state === EmailStateValue.DISABLED ->
                fragment.findNavController().navigate(LoginEmailToRegisterConfirmEmailAction(email))
            // Error states are matched by type, not by reference, and their retryError goes to
            // showFragmentError.
            state is StateError -> fragment.showFragmentError(state.retryError)
        }
    }

    private fun onPasswordChangeState(fragment: PasswordChangeFragment, state: Any) {
        // PasswordChangeOption.stepTwo is the state that shows the overlay.
        fragment.setLoadingVisible(state === PasswordChangeOption.stepTwo)
        val binding = fragment.binding
        when {
            // stepSeven moves to the change success screen through a fixed action id with no
            // arguments.
            state === PasswordChangeOption.stepSeven -> fragment.findNavController().navigate(
                ActionOnlyNavDirections(ResourceIds.action_passwordChangeFragment_to_passwordChangeSuccessFragment)
            )
            state === PasswordChangeOption.stepOne ->
                binding.layoutCurrentPassword.error = message(R.string.account_error_current_password)
            state === PasswordChangeOption.stepFive ->
                binding.layoutNewPassword.error = message(R.string.account_error_password_invalid)
            // stepFive and stepSix share the new-password layout, so whichever arrives later
            // replaces the other's message.
            state === PasswordChangeOption.stepSix ->
                binding.layoutNewPassword.error = message(R.string.account_error_same_password)
            state === PasswordChangeOption.stepThree ->
                binding.layoutConfirmNewPassword.error = message(R.string.account_error_passwords_differ)
            state is ChangeError -> fragment.showFragmentError(state.retryError)
        }
    }

    private fun onRecoveryState(fragment: PasswordRecoveryFragment, state: Any) {
        fragment.setLoadingVisible(state === RecoveryOption.loading)
        val binding = fragment.binding
        when {
            // The success screen gets the field's text untrimmed, spaces kept, unlike registration
            // below, which trims.
            state === RecoveryOption.success -> fragment.findNavController()
                .navigate(ActionPasswordRecoveryToSuccess(binding.editEmail.text.toString()))
            // Here the error goes on the EditText itself, not on a TextInputLayout as on the login
            // and change screens.
            state === RecoveryOption.emailInvalid -> binding.editEmail.error = message(R.string.error_validation_email)
            state is RecoveryError -> fragment.showFragmentError(state.retryError)
        }
    }

    private fun onResetState(fragment: PasswordResetFragment, state: Any) {
        // ResetOption.stepOne is the state that shows the overlay.
        fragment.setLoadingVisible(state === ResetOption.stepOne)
        val binding = fragment.binding
        when {
            // stepFive opens the change success screen, through the reset screen's own action id.
            state === ResetOption.stepFive -> fragment.findNavController().navigate(
                ActionOnlyNavDirections(ResourceIds.action_passwordResetFragment_to_passwordChangeSuccessFragment)
            )
            // stepThree marks the new password and stepFour its confirmation, each on its
            // EditText.
            state === ResetOption.stepThree ->
                binding.editPassword.error = message(R.string.account_error_password_invalid)
            state === ResetOption.stepFour ->
                binding.editConfirmPassword.error = message(R.string.account_error_passwords_differ)
            state is ResetError -> fragment.showFragmentError(state.retryError)
        }
    }

    private fun onRegisterState(fragment: RegisterFragment, state: Any) {
        fragment.setLoadingVisible(state === RegisterEmailOption.loading)
        val binding = fragment.binding
        // The controller is fetched once before the branch, since four branches navigate.
        val navController = fragment.findNavController()
        when {
            state === RegisterEmailOption.signUpSuccess ->
                navController.navigate(ActionRegisterToConfirmEmail(binding.editEmail.text.toString().trim()))
            state === RegisterEmailOption.loginSuccess -> finishFlow()
            // A Facebook login result does not navigate. It is passed back to the view model's
            // checkFacebook, and the screen waits for a later state.
            state is StateFacebookSuccess -> fragment.viewModel.checkFacebook(state.socialProfile)
            // A profile with no account and a profile whose e-mail is verified both open Facebook
            // registration with that profile. Only an unverified e-mail opens the screen that asks
            // for another e-mail.
            state is StateFacebookNotExists -> navController.navigate(ActionRegisterToFacebook(state.socialProfile))
            state is StateFacebookEmailVerified -> navController.navigate(ActionRegisterToFacebook(state.socialProfile))
            state is StateFacebookEmailNotVerified ->
                navController.navigate(ActionRegisterToFacebookEmail(state.socialProfile))
            // emailAlreadyExists and emailInvalid share the e-mail layout, so only the latest
            // message stays.
            state === RegisterEmailOption.emailAlreadyExists ->
                binding.layoutEmail.error = message(R.string.account_error_email_exists)
            state === RegisterEmailOption.emailInvalid -> binding.layoutEmail.error = message(R.string.error_validation_email)
            state === RegisterEmailOption.nameInvalid -> binding.layoutName.error = message(R.string.error_validation_name)
            state === RegisterEmailOption.passwordInvalid ->
                binding.layoutPassword.error = message(R.string.account_error_password_invalid)
            state is RegisterError -> fragment.showFragmentError(state.retryError)
        }
    }

    private fun onFacebookEmailState(fragment: RegisterFacebookEmailFragment, state: Any) {
        fragment.setLoadingVisible(state === RegisterFacebookEmailOption.LOADING)
        val binding = fragment.binding
        // Read before the branch so that the confirmation screen gets the e-mail typed here, not
        // one from the Facebook profile.
        val email = binding.editEmail.text.toString()
        when {
            // A confirmed change and an e-mail still to be verified both go on to the confirmation.
            state === RegisterFacebookEmailOption.SUCCESS || state === RegisterFacebookEmailOption.EMAIL_NOT_VERIFIED ->
                fragment.findNavController()
                    .navigate(ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment(email))
            // CANCELLED, FAILED and PENDING each set their error on the first e-mail field; none
            // touches the confirmation field.
            state === RegisterFacebookEmailOption.CANCELLED -> binding.editEmail.error = message(R.string.account_error_same_email)
            state === RegisterFacebookEmailOption.FAILED -> binding.editEmail.error = message(R.string.error_validation_email)
            state === RegisterFacebookEmailOption.PENDING -> binding.editEmail.error = message(R.string.account_error_email_exists)
            state is FacebookEmailError -> fragment.showFragmentError(state.retryError)
        }
    }

    /**
     * Uses the class's fragment without a cast, so this handler runs for any Fragment.
     */
    private fun onFacebookRegisterState(state: Any) {
        // RegisterFacebookOption.ENABLED shows the overlay, and DISABLED is the state that opens
        // the Facebook success screen.
        fragment.setLoadingVisible(state === RegisterFacebookOption.ENABLED)
        when {
            state === RegisterFacebookOption.DISABLED -> fragment.findNavController()
                .navigate(ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment())
            state is StateFacebookError -> fragment.showFragmentError(state.retryError)
        }
    }
}
