/*
 * Shows the result listing screen in Compose, using a view model shared with the host activity and
 * a launcher for activity results. The screen config is read from the fragment arguments, and
 * without it nothing is drawn inside the theme. Pausing clears the filter counter, and each resume
 * reloads favorites through the shared view model.
 */
package com.jallelin.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.jallelin.resultpage.domain.ResultPageConfig
import com.jallelin.resultpage.ui.compose.ListingScreenContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.context.GlobalContext
import resources.ResultPageComposableResourceProvider

class ResultPageFragment : Fragment() {

    /**
     * Scoped to the activity, so this state outlives a recreated fragment and is shared with
     * anything else in the same activity that asks for it.
     */
    internal val viewModel: SharedResultPageViewModel by activityViewModel()

    private val resourceProvider: ResultPageComposableResourceProvider by inject()

    /**
     * Registered as a property initializer so it happens before the fragment is started, as the
     * result API requires; a returned result updates the filter counter and filters.
     */
    private val resultPageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultPageLauncherCallback(this))

    /**
     * Read once, on first access. It is null when the arguments or the "config_key" entry are
     * missing.
     */
    private val configuration: ResultPageConfig? by lazy {
        arguments?.getParcelable("config_key")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The provider is looked up in Koin's global context once and kept by remember, so
                // recompositions do not repeat the lookup.
                val resultPageComposableResourceProvider: ResultPageComposableResourceProvider = remember {
                    GlobalContext.get().get()
                }

                resultPageComposableResourceProvider.GetDesignSystemTheme {
                    // With a null configuration the theme wraps no content, so the screen stays
                    // empty.
                    configuration?.let { config ->
                        ListingScreenContent(
                            viewModel,
                            resourceProvider,
                            config,
                            resultPageLauncher,
                            viewModel.filterCounterState.value,
                        )
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Resets the filter counter while keeping the current refresh flag
        val shouldRefresh = viewModel.refreshRequested
        viewModel.filterCounterState.intValue = 0
        viewModel.refreshRequested = shouldRefresh
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, including when returning from an activity started by
        // resultPageLauncher.
        viewModel.refreshFavorites()
    }
}
