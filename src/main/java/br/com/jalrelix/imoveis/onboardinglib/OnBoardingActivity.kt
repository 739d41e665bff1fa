/*
 * Shows the onboarding flow as a Compose screen. The view model and the navigation object come
 * from Koin and are handed straight to OnBoardingScreen, which is drawn inside the onboarding
 * theme and a Scaffold. The start event is sent before the content is set.
 */
package br.com.jalrelix.imoveis.onboardinglib

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import br.com.jalrelix.imoveis.onboardinglib.compose.OnBoardingScreen
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingTheme as onBoardingTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity : AppCompatActivity() {

    private val viewModel by viewModel<OnBoardingViewModel>()
    private val onBoardingConfig by inject<OnboardingProgress>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent only on first creation, not when the activity is recreated, such as after rotation.
        if (savedInstanceState == null) {
            viewModel.sendOnBoardingStartedEvent()
        }
        // Lets content draw behind the system bars. Only the Scaffold's top inset is applied back
        // as padding, so the bottom is not inset.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            onBoardingTheme {
                Scaffold { paddingValues ->
                    OnBoardingScreen(modifier = Modifier.padding(top = paddingValues.calculateTopPadding()), viewModel = viewModel, uiNavigation = onBoardingConfig)
                }
            }
        }
    }
}
