/*
 * Shows a sign-up form inside LoginActivity, checks it, then registers the user and logs them in
 * through RegisterUserViewModel. The register button runs isValidFields, and then addNewUser,
 * which splits the name, shows a LoadingDialog and asks the view model to register. The register
 * result goes to addNewUserSuccess, which calls login with the email and password read back from
 * the fields. A login result closes the host activity with RESULT_OK, and both message streams
 * dismiss the dialog. Every step depends on the host reference set in onAttach and on the view
 * model created in onViewCreated.
 */
package br.com.jalrelix.imoveis.mvvmlive.registerUser

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.api.ApiRequests
import br.com.jalrelix.imoveis.databinding.FragSignUpBinding
import br.com.jalrelix.imoveis.mvvmlive.login.LoginActivity
import br.com.jalrelix.imoveis.responses.RegisterResponse
import br.com.jalrelix.imoveis.ui.fragments.TermosDeUsoFragment
import br.com.jalrelix.imoveis.util.LoadingDialog
import br.com.jalrelix.imoveis.util.Preferences
import br.com.jalrelix.imoveis.util.ScreenTracker
import br.com.jalrelix.imoveis.util.SessionUtils
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.TagsUtil
import br.com.jalrelix.imoveis.util.ToastUtils
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker
import br.com.jalrelix.imoveis.util.events.EventTracker
import com.comscore.Analytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import junit.framework.Assert
import util.log.Logger

class RegisterUserFragment : DaggerFragment() {
    @Inject lateinit var viewModelFactory: RegisterUserViewModelFactory
    @Inject lateinit var tracking: EventTracker
    @Inject lateinit var mSystemPreferencesUtil: SystemPreferencesUtil

    /**
     * Set in onAttach and used for dialogs, strings, fragment navigation, the action bar and the
     * activity result.
     */
    private var loginActivity: LoginActivity? = null
    private var binding: FragSignUpBinding? = null
    /**
     * Created only when still null, so the observers below are registered once for each fragment
     * instance.
     */
    private var viewModel: RegisterUserViewModel? = null

    override fun onAttach(context: Context?) {
        Logger.info("RegisterUserFragment:onAttach")
        super.onAttach(context)
        // A host that is not a LoginActivity makes this cast throw a ClassCastException.
        this.loginActivity = context as LoginActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.info("RegisterUserFragment:onCreateView")
        // The layout is inflated without attaching it to the container, as the framework adds the
        // returned root itself.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(loginActivity), R.layout.frag_sign_up, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.info("RegisterUserFragment:init")

        // Turning the terms switch on or off clears any "missing terms" error that isValidFields
        // set on the label.
        requireView().findViewById<SwitchCompat>(R.id.switchTerms)?.setOnCheckedChangeListener { _, _ ->
            requireView().findViewById<TextView>(R.id.txtUseTerms)?.error = null
        }

        // This prefilled email is replaced at the end of this method by the value from
        // mSystemPreferencesUtil.
        requireView().findViewById<EditText>(R.id.txtEmail)?.setText(SessionUtils.email)
        // The news opt-in starts on, and its state is passed to register as receiveNews.
        requireView().findViewById<SwitchCompat>(R.id.switchNews)?.isChecked = true

        // The field starts masked, which is the state that passwordHidden = true describes.
        requireView().findViewById<EditText>(R.id.txtPassword)?.transformationMethod = PasswordTransformationMethod.getInstance()
        requireView().findViewById<EditText>(R.id.txtPassword)?.typeface = Typeface.DEFAULT

        requireView().findViewById<TextView>(R.id.txtUseTerms)?.setOnClickListener { loginActivity?.showFragment(TermosDeUsoFragment()) }

        // toggles password visibility, keeping the cursor position
        binding?.showPassword?.setOnClickListener {
            val password = requireView().findViewById<EditText>(R.id.txtPassword)
            val selection = password.selectionEnd
            // passwordHidden only tracks the current transformation, so it must flip whenever the
            // transformation changes.
            if (passwordHidden) {
                password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordHidden = !passwordHidden
            password.setSelection(selection)
        }

        binding?.btnRegister?.setOnClickListener {
            // When validation fails, isValidFields has already set the error and focus on the
            // first bad field, so nothing is sent.
            if (isValidFields()) {
                val fullName = requireView().findViewById<EditText>(R.id.txtFullName)?.text.toString()
                val emailSignIn = requireView().findViewById<EditText>(R.id.txtEmail)?.text.toString()
                val passwordSignIn = requireView().findViewById<EditText>(R.id.txtPassword)?.text.toString()
                val chkNoticias = requireView().findViewById<SwitchCompat>(R.id.switchNews)
                addNewUser(fullName, emailSignIn, passwordSignIn, chkNoticias.isChecked)
            }
        }

        if (ViewUtils.isClearFieldEnabled()) {
            requireView().findViewById<ImageView>(R.id.imgRemoveField)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgRemoveField)?.setOnClickListener {
                requireView().findViewById<EditText>(R.id.txtEmail)?.text?.clear()
            }
        }

        loginActivity?.supportActionBar?.setTitle(R.string.lbl_btn_register)
        // With retainInstance the fragment instance, and so viewModel, survives a configuration
        // change, and the null check below then skips adding the observers again.
        retainInstance = true
        if (viewModel == null) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterUserViewModel::class.java)
        // The email and password are read from the fields when the response arrives, not when the
        // request was sent, and are used for the automatic login.
        viewModel?.getRegisterResult()?.observe(this, Observer { registerResponse ->
            val registerEmail = requireView().findViewById<EditText>(R.id.txtEmail).text.toString()
            val registerPassword = requireView().findViewById<EditText>(R.id.txtPassword).text.toString()
            addNewUserSuccess(registerResponse, registerEmail, registerPassword)
            Logger.info(registerResponse?.status?.message)
        })

        viewModel?.getRegisterMessage()?.observe(this, Observer { error ->
            Logger.info("RegisterUserFragment:onCadastroUsuarioError")
            LoadingDialog.dismiss()
            ViewUtils.showMessage(error, loginActivity?.currentFocus)
        })

        // The result value is ignored. Any emission counts as a successful login: it sends the
        // push token stored under "gcmToken" and closes the activity.
        viewModel?.getLoginResult()?.observe(this, Observer {
            ToastUtils.show(R.string.logged_in)
            tracking.trackLogin(SessionUtils.email)
            ApiRequests.sendPushToken(null, Preferences.getString("gcmToken"))
            LoadingDialog.dismiss()
            loginActivity?.setResult(Activity.RESULT_OK)
            loginActivity?.finish()
        })

        // The result is set to RESULT_CANCELED but the activity stays open, so the user can retry.
        viewModel?.getLoginMessage()?.observe(this, Observer { _ ->
            LoadingDialog.dismiss()
            ToastUtils.show(R.string.error_incorrect_password)
            loginActivity?.setResult(Activity.RESULT_CANCELED)
        })
        }

        // These run each time the view is created, after the observers, so saved preference values
        // overwrite whatever the fields held.
        requireView().findViewById<EditText>(R.id.txtFullName).setText(toEditable(mSystemPreferencesUtil.getFullName()))
        requireView().findViewById<EditText>(R.id.txtEmail).setText(toEditable(mSystemPreferencesUtil.getEmail()))
    }

    private fun toEditable(s: String): Editable {
        return Editable.Factory.getInstance().newEditable(s)
    }

    override fun onResume() {
        Logger.info("RegisterUserFragment:onResume")
        super.onResume()
        // The JUnit assertion throws AssertionFailedError when the host has no action bar.
        Assert.assertNotNull(loginActivity?.supportActionBar)
        loginActivity?.supportActionBar?.setTitle(R.string.lbl_btn_register)
        // Paired with notifyExitForeground in onPause.
        Analytics.notifyEnterForeground()
        ScreenTracker.trackScreen(TagsUtil.Screen.CADASTRAR)
    }

    override fun onPause() {
        Logger.info("RegisterUserFragment:onPause")
        Analytics.notifyExitForeground()
        super.onPause()
    }

    override fun onStart() {
        Logger.info("RegisterUserFragment:onStart")
        super.onStart()
        AnalyticsTracker.getInstance().trackScreenView(TagsUtil.Screen.CADASTRAR)
    }

    /**
     * The LoadingDialog shown here stays open until one of the view model observers dismisses it.
     */
    fun addNewUser(nomeCompleto: String, email: String, senha: String, receiveNews: Boolean) {
        Logger.info("RegisterUserFragment:addNewUser")
        // the first word is the first name, the rest is the last name
        val firstName = nomeCompleto.trim().substringBefore(" ")
        // For "  Ana  Maria   Silva ", firstName is "Ana" and lastName is "Maria Silva". With no
        // space, substringAfter returns the whole string, so both names would be equal, but
        // isValidFields rejects a single word before this runs.
        val lastName = nomeCompleto.trim().substringAfter(" ").trim().replace(Regex(" +"), " ")
        val dialogTitle = loginActivity?.getString(R.string.message_title_doing_register)
        val dialogMessage = loginActivity?.getString(R.string.message_doing_register)
        LoadingDialog.show(loginActivity, dialogTitle, dialogMessage)
        viewModel?.register(firstName, lastName, email, senha, receiveNews)

        // The untrimmed full name is sent to tracking, not the split parts.
        tracking.trackSignUp("email", nomeCompleto, email)
    }

    fun addNewUserSuccess(wrapper: RegisterResponse?, email: String, senha: String) {
        Logger.info("RegisterUserFragment:addNewUserSuccess")
        try {
            LoadingDialog.dismiss()
            // By default the server's status message is shown. A successful status replaces it
            // with the local success string and sets RESULT_OK.
            var message = wrapper?.status?.message
            val status = wrapper?.status
            if (wrapper != null && status != null) {
                if (status.isSuccessful()) {
                    if (loginActivity != null) {
                        message = loginActivity?.getString(R.string.message_success_register)
                        loginActivity?.setResult(Activity.RESULT_OK)
                    }
                }
            }
            if (loginActivity != null && message != null) {
                Toast.makeText(loginActivity, message, Toast.LENGTH_LONG).show()
            }
            if (message != null) {
                Logger.debug(message)
            }
            // Login is called whether or not the status was successful. Only an exception thrown
            // earlier in the try block skips it, and such exceptions are logged and swallowed.
            viewModel?.login(email, senha)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    private fun isValidFields(): Boolean {
        Logger.info("RegisterUserFragment:isValidFields")
        val v = requireView()
        // Old errors are cleared first, so after each call only the first failing field shows an
        // error.
        v.findViewById<EditText>(R.id.txtFullName)?.error = null
        v.findViewById<EditText>(R.id.txtEmail)?.error = null
        v.findViewById<EditText>(R.id.txtPassword)?.error = null
        v.findViewById<TextView>(R.id.txtUseTerms)?.error = null
        val fullName = v.findViewById<EditText>(R.id.txtFullName)?.text.toString()
        val password = v.findViewById<EditText>(R.id.txtPassword)?.text.toString()
        if (TextUtils.isEmpty(fullName)) {
            v.findViewById<EditText>(R.id.txtFullName)?.error = getString(R.string.error_fill_full_name)
            v.findViewById<EditText>(R.id.txtFullName)?.requestFocus()
            return false
        }
        // The name is split on single spaces, so "Ana  Silva" gives three parts, including an
        // empty one, and passes. "Ana " trims to one part and fails.
        val splitName = fullName.trim().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (splitName.size == 1) {
            v.findViewById<EditText>(R.id.txtFullName)?.error = getString(R.string.error_fill_full_name)
            v.findViewById<EditText>(R.id.txtFullName)?.requestFocus()
            return false
        }
        // The whole email text must match Patterns.EMAIL_ADDRESS, not just part of it.
        if (!Patterns.EMAIL_ADDRESS.matcher(v.findViewById<EditText>(R.id.txtEmail).text.toString()).matches()) {
            v.findViewById<EditText>(R.id.txtEmail)?.error = getString(R.string.error_invalid_email)
            v.findViewById<EditText>(R.id.txtEmail)?.requestFocus()
            return false
        }
        // Accepted lengths are 6 to 12 inclusive, so "abc12" (5) and a 13-character password are
        // both rejected.
        if (password == "" || password.length < 6 || password.length > 12) {
            v.findViewById<EditText>(R.id.txtPassword)?.error = getString(R.string.error_invalid_password)
            v.findViewById<EditText>(R.id.txtPassword)?.requestFocus()
            return false
        }
        // The error goes on the terms label rather than on the switch. The switch listener set in
        // onViewCreated clears it again.
        if (!v.findViewById<SwitchCompat>(R.id.switchTerms).isChecked) {
            v.findViewById<TextView>(R.id.txtUseTerms)?.error = getString(R.string.error_missing_terms)
            v.findViewById<TextView>(R.id.txtUseTerms)?.requestFocus()
            return false
        }
        return true
    }

    /**
     * true means the password field currently uses PasswordTransformationMethod.
     */
    private var passwordHidden = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
