/*
 * Requests the Firebase Messaging token only when the view model says registration is needed, then
 * passes a successful non-null result on for registration. Errors from the request or its
 * asynchronous callback are reported, not thrown.
 */
package br.com.jalrelix.imoveis.service.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.util2.CommonUtils

class FirebaseTokenManager(
    private val viewModel: FirebaseTokenManagerViewModel,
) {

    fun resetToken(onComplete: () -> Unit) = viewModel.resetFirebaseToken(onComplete)

    fun setToken() {
        try {
            if (viewModel.shouldRegisterToken()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    handleTokenTask(task)
                }
            }
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
        }
    }

    private fun handleTokenTask(task: Task<String>) {
        try {
            when {
                task.isSuccessful -> task.result?.let {
                    viewModel.registerFirebaseToken(it)
                }
                // The task's exception is rethrown only so the catch below reports it.
                task.exception != null -> throw task.exception!!
            }
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
        }
    }
}
