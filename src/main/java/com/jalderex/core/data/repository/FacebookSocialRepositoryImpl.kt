/*
 * Runs Facebook login and reports its outcome through a PublishSubject of SocialProfile. login
 * creates the callback manager and login manager once, starts a read-permission login and returns
 * a new subject. The host must pass activity results to onActivityResult. The registered callback
 * then loads the profile through the graph repository and emits it. On cancel it completes the
 * subject, and on failure it raises an error.
 */
package com.jalderex.core.data.repository

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.repository.SocialRepository
import io.reactivex.subjects.PublishSubject

open class FacebookSocialRepositoryImpl(
    private val graphRepository: FacebookGraphRepository
) : SocialRepository {

    private var callbackManager: CallbackManager? = null
    var loginManager: LoginManager? = null
    private var publishLoginResult: PublishSubject<SocialProfile>? = null

    override fun login(
        fragment: Fragment,
        permissions: List<String>?,
        params: Map<String, String>?
    ): PublishSubject<SocialProfile> {
        // Created on the first login and reused afterwards; onActivityResult does nothing before
        // then.
        val authCallback = callbackManager ?: CallbackManager.Factory.create().also {
            callbackManager = it
        }

        // Registration happens only once, so facebookCallBack must be replaced before the first
        // login for the change to take effect.
        if (loginManager == null) {
            loginManager = LoginManager.getInstance()?.also {
                it.registerCallback(authCallback, facebookCallBack)
            }
        }

        // Null permissions fall back to the basic profile and email.
        val readPermissions = permissions ?: listOf("public_profile", "email")
        loginManager?.logInWithReadPermissions(fragment, readPermissions)

        // Each login replaces publishLoginResult, so a late result from an earlier login goes to
        // the newest subject.
        return PublishSubject.create<SocialProfile>().also {
            publishLoginResult = it
        }

    }

    override fun logout() {
        LoginManager.getInstance().logOut()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    var facebookCallBack: FacebookCallback<LoginResult> = createFacebookCallBack()

    private fun createFacebookCallBack() = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            loadProfile(loginResult)
        }

        override fun onCancel() {
            // Cancel completes the subject without emitting, so subscribers receive no profile.
            publishLoginResult?.onComplete()
        }

        override fun onError(exception: FacebookException) {
            publishLoginResult?.onError(exception)
        }
    }

    private fun onMeRequestSuccessful(session: SocialProfile) {
        publishLoginResult?.onNext(session)
        // Exactly one profile is emitted before the stream ends.
        publishLoginResult?.onComplete()
    }

    @VisibleForTesting
    fun loadProfile(result: LoginResult) {
        // Graph request errors go to the same subject as login errors.
        graphRepository.meRequest(result.accessToken, ::onMeRequestSuccessful) { publishLoginResult?.onError(it) }
    }

}
