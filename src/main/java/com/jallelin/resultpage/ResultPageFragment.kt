package com.jallelin.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import br.com.jalrelix.imoveis.resultpage.ResultPageComposableResourceProviderImpl
import com.jallelin.resultpage.domain.ResultPageConfig
import com.jallelin.resultpage.ui.compose.ListingScreenContent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import provider.ResultPageComposableResourceProvider

class ResultPageFragment : Fragment() {

    /**
     * Scoped to the host activity, so this state is shared with its other fragments.
     */
    private val viewModel: SharedResultPageViewModel by sharedViewModel()

    private val resourceProvider: ResultPageComposableResourceProvider<*> by inject()

    /**
     * Registered as a property initializer so it happens before the fragment is started, as the
     * result API requires; any returned result triggers a next-page load.
     */
    private val resultPageLauncher =
        registerForActivityResult(a1_2(3)) {
            lifecycleScope.launch {
                viewModel.loadNextPage(isEligibleForABTest = null)
            }
        }

    /**
     * Read once on first access; null when arguments or the key are absent, and then no content is
     * rendered.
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
                // Resolved once and kept across recompositions instead of querying the global
                // container each time.
                val resultPageComposableResourceProvider: ResultPageComposableResourceProvider<*> = remember {
                    GlobalContext.get().get()
                }

                (resultPageComposableResourceProvider as ResultPageComposableResourceProviderImpl).getDesignSystemTheme {
                    configuration?.let { config ->
                        @Suppress("UNCHECKED_CAST")
                        ListingScreenContent(
                            viewModel,
                            resourceProvider as ResultPageComposableResourceProvider<Any>,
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
        val shouldRefresh = viewModel.shouldRefresh
        viewModel.filterCounterState.intValue = 0
        viewModel.shouldRefresh = shouldRefresh
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so favorites are reloaded whenever the page
        // becomes visible again.
        viewModel.refreshFavorites()
    }
}
