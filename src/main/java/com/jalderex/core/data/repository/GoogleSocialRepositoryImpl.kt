/*
 * Wraps Google Sign-In behind the SocialRepository interface, turning an activity-result flow into
 * an Rx stream. login builds a GoogleSignInClient from the fragment's activity, launches the
 * sign-in intent under RC_SIGN_IN and returns a fresh PublishSubject that it keeps in
 * publishLoginResult. The host must forward its onActivityResult here; handleSignInResult then
 * maps the account to a SocialProfile and emits it, completion or the ApiException on that stored
 * subject.
 */
package com.jalderex.core.data.repository

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.repository.SocialRepository
import io.reactivex.subjects.PublishSubject

class GoogleSocialRepositoryImpl : SocialRepository {

    private val RC_SIGN_IN = 34223
    private var googleSignInAccount: GoogleSignInAccount? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var publishLoginResult: PublishSubject<SocialProfile>? = null

    override fun login(fragment: Fragment, permissions: List<String>?, constants: Map<String, String>?): PublishSubject<SocialProfile> {
        // setup leaves googleSignInClient null when the fragment has no activity, so the !! on the
        // next lines throws; login must run while the fragment is attached.
        if (googleSignInAccount == null) setup(fragment, constants)

        val signInIntent = googleSignInClient?.getSignInIntent()
        fragment.startActivityForResult(signInIntent!!, RC_SIGN_IN)
        // Any subject from an earlier login is completed before being replaced, so its subscribers
        // end without a profile instead of waiting forever.
        publishLoginResult?.onComplete()
        return PublishSubject.create<SocialProfile>().also { publishLoginResult = it }
    }

    override fun logout() {}

    /**
     * Results with any other request code are ignored, so the host can forward every activity
     * result here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun setup(fragment: Fragment, constants: Map<String, String>?) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()

        // An ID token is requested only when constants holds GOOGLE_KEY; without it, idToken and
        // thus accessToken on the profile stay null.
        constants?.let {
            val key = constants["GOOGLE_KEY"]
            key?.let { gso.requestIdToken(it) }
        }

        googleSignInClient = fragment.activity?.let { GoogleSignIn.getClient(it, gso.build()) }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // A null account emits no profile, and the subject just completes on the next step.
            account?.let {
                val socialProfile = SocialProfile()
                socialProfile.idGoogle = it.id
                socialProfile.email = it.email
                socialProfile.firstName = it.givenName
                socialProfile.lastName = it.familyName
                socialProfile.accessToken = it.idToken

                publishLoginResult?.onNext(socialProfile)
            }
            publishLoginResult?.onComplete()

        } catch (e: ApiException) {
            // Only ApiException is caught; the subscriber receives it as onError and no completion
            // follows.
            publishLoginResult?.onError(e)
        }
    }
}
