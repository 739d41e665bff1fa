package br.com.jalrelix.imoveis.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingActivity
import br.com.jalrelix.imoveis.onboardinglib.webview.OnboardingWebViewActivity
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import org.koin.android.ext.android.inject

class DefaultOnBoardingActivity : ComponentActivity() {

    private val remoteConfigViewModel: RemoteConfigViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val context = this@DefaultOnBoardingActivity

            // The flag is read once per composition; when it is enabled the web-view onboarding is
            // opened, otherwise the native one.
            val onBoardingActivity = if (remoteConfigViewModel.remoteConfigProvider
                    .buildResult()
                    .isEnabled(RemoteConfigKeys.WEBVIEW_ONBOARDING_ENABLED)
            ) {
                OnboardingWebViewActivity::class.java
            } else {
                OnBoardingActivity::class.java
            }

            // The intent only names the target class and carries no extras, so the chosen screen
            // starts with no input from here. This screen shows nothing of its own, so it closes
            // and leaves no blank screen behind the onboarding.
            context.startActivity(
                Intent(
                    this,
                    onBoardingActivity
                )
            )
            context.finish()
        }
    }
}
