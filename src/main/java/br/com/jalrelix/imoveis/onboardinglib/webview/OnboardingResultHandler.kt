/*
 * Handles the result of an activity launched from the onboarding web view. A RESULT_OK result
 * first asks the view model to save the current search. Every result, including a cancel, then
 * stores the first-access flag and redirects to the main screen with the view model's url. It
 * reads both the view model and the navigator from the activity it was built with.
 */
package br.com.jalrelix.imoveis.onboardinglib.webview

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import br.com.jalrelix.imoveis.onboarding.OnBoardingCoordinator
import br.com.jalrelix.imoveis.util.PrefsUtil

internal class OnboardingResultHandler(private val activity: OnboardingWebViewActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // saveSearch only launches a coroutine, so the redirect below runs without waiting for
            // the save to finish.
            activity.viewModel.saveSearch()
        }
        // The lazily created navigator must be an OnBoardingCoordinator, otherwise this cast
        // throws ClassCastException.
        val navigator = activity.navigatorLazy.value as OnBoardingCoordinator
        val url = activity.viewModel.url
        // Opens the main screen with the onboarding url and marks the first access as done
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        PrefsUtil.gravar("incentiveFirstAccess", true)
        navigator.onBoardingNavigation.appNavigation.redirectToMain(activity, intent)
    }
}
