/*
 * Collects the user's name and email at the end of onboarding, offering a credential hint picker
 * to prefill them. Finish validates name then email, saves them through SystemPreferencesUtil and
 * closes the host activity with RESULT_OK. The add-later link closes with RESULT_OK without
 * saving. The picker is launched from onViewCreated, and its result comes back through
 * onActivityResult, which fills both fields.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.util.CommonUtils
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.events.EventTracker
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_on_boarding_user_info.*
import logging.core.Logger

class OnBoardingUserInfo : DaggerFragment() {
    @Inject
    lateinit var mSystemPreferencesUtil: SystemPreferencesUtil

    @Inject
    lateinit var tracking: EventTracker

    private var credentialsClient: CredentialsClient? = null

    /**
     * Request code that ties the picker launched in onViewCreated to the branch in
     * onActivityResult.
     */
    private val hintRequestCode = 1

    companion object {
        /**
         * Checks the name first, so at most one field gets an error and focus per call; a
         * one-character name such as "A" fails before the email is looked at.
         */
        fun isValidFields(info: OnBoardingUserInfo): Boolean {
            Logger.log("OnBoardingUserInfo:isValidFields")
            if (info.ed_name.text != null && info.ed_name.text.length >= 2) {
                if (info.ed_email.text != null && CommonUtils.isValidEmail(info.ed_email.text.toString())) {
                    return true
                }

                info.ed_email.error = info.getString(R.string.error_validation_email)
                info.ed_email.requestFocus()

                return false
            }

            info.ed_name.error = info.getString(R.string.error_validation_name)
            info.ed_name.requestFocus()

            return false
        }

        /**
         * Both the finish and add-later paths end here, so both exits report RESULT_OK.
         */
        fun finishWithResult(info: OnBoardingUserInfo) {
            info.activity?.setResult(Activity.RESULT_OK)
            info.activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.log("OnBoardingUserInfo:onCreateView")
        return inflater.inflate(R.layout.fragment_on_boarding_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("OnBoardingUserInfo:onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        tracking.trackOnBoardingUserInfo()

        btn_finish_on_boarding.setOnClickListener {
            if (isValidFields(this)) {
                tracking.trackOnBoardingUserInfoFinish()
                // Email is passed before name, and the last two values are empty strings.
                mSystemPreferencesUtil.saveUserData(ed_email.text.toString(),
                                            ed_name.text.toString(),
                                            "",
                                            "")
                finishWithResult(this)
            }
        }

        tv_add_later_on_boarding.setOnClickListener {
            finishWithResult(this)
        }

        // Null when the fragment has no activity, which leaves intent null as well.
        credentialsClient = activity?.let { Credentials.getClient(it) }
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(CredentialPickerConfig.Builder().a(true).build())
            .a(true)
            .setAccountTypes("https://accounts.google.com",
                "https://www.facebook.com",
                "https://www.linkedin.com",
                "https://login.live.com",
                "https://twitter.com")
            .build()
        val intent = credentialsClient?.getHintPickerIntent(hintRequest)
        // Runs on each onViewCreated, so recreating the view launches the picker again.
        startIntentSenderForResult(intent?.intentSender, hintRequestCode, null, 0, 0, 0, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Other request codes and non-OK results, such as a dismissed picker, leave the fields
            // untouched.
            hintRequestCode -> if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without the credential extra throws instead of leaving the fields
                // empty.
                val credential = data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential") ?: throw TypeCastException("null cannot be cast to non-null type com.google.android.gms.auth.api.credentials.Credential")
                ed_name.setText(credential.b())
                ed_email.setText(credential.a())
                return
            }
        }
    }
}
