/*
 * Shows the onboarding web page in a Compose web view and routes its callbacks into the view model
 * and app navigation. The view model and the onboarding progress navigator come lazily from the
 * Koin scope. The result launcher is registered before the content is set. The view model's URL
 * flow drives the displayed page and its loading flag.
 */
package br.com.jalrelix.imoveis.onboardinglib.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import resources.R
import br.com.jalrelix.imoveis.onboarding.OnBoardingCoordinator
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import br.com.jalrelix.imoveis.onboardinglib.compose.WebViewWrapper
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingTheme as onBoardingTheme
import br.com.jalrelix.imoveis.util.PrefsUtil
import app.listings.WebViewState
import web.bridge.UserIdCookie
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.getKoinScope

internal class OnboardingWebViewActivity : ComponentActivity() {

    /**
     * Resolved from the activity's Koin scope only on first access, under a lock, so the activity
     * and all its callbacks share one instance.
     */
    internal val viewModelLazy: Lazy<OnboardingWebViewViewModel> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            this.getKoinScope().get(OnboardingWebViewViewModel::class, null, null)
        }

    internal val viewModel: OnboardingWebViewViewModel get() = viewModelLazy.value

    internal val navigatorLazy: Lazy<OnboardingProgress> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            this.getKoinScope().get(OnboardingProgress::class, null, null)
        }

    private val navigator: OnboardingProgress get() = navigatorLazy.value

    /**
     * Null until onCreate registers it, which is why the login callback launches through a safe
     * call.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration stays in onCreate because activity result launchers must be registered
        // before the activity is started.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OnboardingResultHandler(this),
        )
        setContent {
            onBoardingTheme {
                Scaffold { innerPadding ->
                    val state by viewModel.urlFlow.collectAsStateWithLifecycle()
                    // Only the scaffold's top padding is applied to the web view.
                    val modifier = Modifier.padding(top = innerPadding.calculateTopPadding())
                    // When a page becomes visible, the state keeps its URL and only the loading
                    // flag is cleared. The incentive redirect requires the navigator to be an
                    // OnBoardingCoordinator. It resets filters and stores incentiveFirstAccess
                    // before redirecting to main.
                    WebViewWrapper(
                        modifier = modifier,
                        url = state.url,
                        state.isLoading,
                        listOf(
                            with(viewModel) {
                                (
                                    userIdCookie
                                        ?: run {
                                            // The cookie is cached on the view model, so the CUID
                                            // interactor runs only while no cookie exists yet, and
                                            // later recompositions reuse the cached one.
                                            val cuid = getCUIDInteractor.execute()
                                            userIdCookie = UserIdCookie(cuid)
                                            // The property is nullable and mutable, so it cannot
                                            // be smart-cast; the cast yields the non-null cookie
                                            // type the list needs.
                                            userIdCookie
                                        }
                                    ) as UserIdCookie
                            },
                        ),
                        onPageCommitVisible = {
                            viewModel.urlState.update { oldValue ->
                                WebViewState(oldValue.url, isLoading = false)
                            }
                        },
                        onLoggedUser = { logged ->
                            viewModel.url = logged
                            activityResultLauncher?.launch(
                                Intent().apply {
                                    // The login URI is the custom protocol string formatted with
                                    // the login path prefix. It is opened as an ACTION_VIEW intent
                                    // with no explicit target, after the logged URL has been
                                    // stored on the view model.
                                    data = Uri.parse(
                                        getString(
                                            R.string.zap_custom_url_protocol,
                                            getString(R.string.login_path_prefix),
                                        ),
                                    )
                                    action = Intent.ACTION_VIEW
                                },
                            )
                        },
                        onIncentiveRedirect = {
                            viewModel.filterParamsRepository.resetFilters()
                            val coordinator = navigator as OnBoardingCoordinator
                            PrefsUtil.gravar("incentiveFirstAccess", true)
                            coordinator.onBoardingNavigation.appNavigation.redirectToMain(this@OnboardingWebViewActivity, null)
                        },
                    )
                }
            }
        }
    }
}
