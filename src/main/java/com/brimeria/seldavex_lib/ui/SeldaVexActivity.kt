/*
 * Shows a screen built from an id passed in the launching intent: it starts a load in the injected
 * view model and draws the view model's state in a Compose screen. The screen is wrapped in the
 * provider's two themes. Its callbacks close the activity, reload with the same id, open a phone
 * lead, report errors, or show a snackbar. The snackbar is drawn by the provider's custom
 * composable, using an icon value that the snackbar action stores in shared Compose state just
 * before the snackbar is shown.
 */
package com.brimeria.seldavex_lib.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.theme.SpacingTokens2
import app.util2.CommonUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import resourceprovider.ResourceProvider

internal class SeldaVexActivity : AppCompatActivity() {
  private val viewModel: SeldaVexViewModel by inject()
  /**
   * The app's components for this page, bound in Koin to SeldaVexComposableResourceProviderImpl.
   */
  private val provider: ResourceProvider by inject()
  /**
   * Read once, on first access; it is null when the intent carries no such extra, and every later
   * load reuses this same value.
   */
  private val legacyVivarealId by lazy { intent.getStringExtra("legacyVivarealId") }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.hide()
    // The first load starts before any UI is set, and it runs again on each onCreate, so a
    // recreated activity loads again.
    load(legacyVivarealId, false)

    setContent {
      val context = LocalContext.current
      val scope = rememberCoroutineScope()
      val snackbarHostState = remember { SnackbarHostState() }
      // Holds the icon value of the most recent snackbar action; it stays null until the first
      // action, and the host below draws nothing while it is null.
      var snackbarIconResId by remember { mutableStateOf<Int?>(null) }
      provider.GetTheme {
        provider.GetDesignSystemTheme {
          Scaffold { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
              // Each new state emitted by the view model recomposes the screen.
              val state by viewModel.state.collectAsState()
              // Retry passes false and the next page passes true as hasRetry, and both reuse the id read
              // from the intent.
              SeldaVexScreen(
                resourceProvider = provider,
                state = state,
                onCloseScreenClick = { finish() },
                onRetryButtonClick = { load(legacyVivarealId, false) },
                onNextPage = { load(legacyVivarealId, true) },
                onSeePhoneButtonClick = { phoneNumber -> viewModel.navigation.openPhoneLead(context, phoneNumber) },
                onException = { error -> CommonUtils.reportThrowable(error) },
                onSnackBarAction = { message, iconsPosition ->
                  snackbarIconResId = iconsPosition
                  scope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it is launched in
                    // the remembered composition scope.
                    snackbarHostState.showSnackbar(
                      message = message,
                      duration = SnackbarDuration.Short,
                    )
                  }
                }
              )

              // For example, onSnackBarAction("Saved", 3) stores 3, then shows "Saved", and the
              // host renders GetCustomSnackbar("Saved", 3).
              SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                  .align(Alignment.BottomCenter)
                  .padding(
                    start = SpacingTokens2.medium,
                    end = SpacingTokens2.medium,
                    bottom = SpacingTokens2.medium
                  ),
                snackbar = { snackbarData ->
                  snackbarIconResId?.let { snackbarIconPosition ->
                    provider.GetCustomSnackbar(
                      snackbarData.message, snackbarIconPosition
                    )
                  }
                }
              )

            }
          }
        }
      }
    }
  }

  private fun load(legacyVivarealId: String?, hasRetry: Boolean) {
    // A null id becomes empty, and an empty id starts no load at all, so retry and next page then
    // do nothing.
    val legacyVivarealIdVal = legacyVivarealId ?: ""
    if (legacyVivarealIdVal.isNotEmpty()) {
      // The load runs in the view model's scope, on the dispatcher held in ioDispatcher, and not
      // in the activity's own scope.
      viewModel.viewModelScope.launch(viewModel.coroutineDispatchers.ioDispatcher.value) {
        viewModel.load(
          hasRetry,
          legacyVivarealIdVal
        )
      }
    }
  }
}
