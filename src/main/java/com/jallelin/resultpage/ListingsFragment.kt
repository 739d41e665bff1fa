/*
 * Shows the result page as a Compose screen inside a Fragment. The config comes from the fragment
 * arguments, while the theme colors, providers and view model come from Koin. injectDependencies
 * must load the host's providers and repositories before the fragment's injected fields are first
 * read. The view model comes from sharedViewModel, so it is shared with the host activity, and
 * favorites are refreshed on every resume.
 */
package com.jallelin.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Colors
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.jallelin.resultpage.domain.AnalyticsRepository
import com.jallelin.resultpage.domain.ResultPageConfig
import com.jallelin.resultpage.domain.ResultPageRepository
import com.jallelin.resultpage.provider.ResultPageComposableResourceProvider
import com.jallelin.resultpage.provider.ResultPageNavigationProvider
import com.jallelin.resultpage.ui.compose.ResultPageScreen
import com.jallelin.resultpage.ui.theme.ResultPageTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class ListingsFragment : Fragment() {

    /**
     * Read once, on first use; if the arguments or the "config_key" entry are missing this is null
     * and the screen is not drawn.
     */
    private val configuration by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<ResultPageConfig>("config_key")
    }

    private val theme: Colors by inject()

    private val viewModel: SharedListingsViewModel by sharedViewModel()

    /**
     * Injected with a star projection and cast to Any when passed to the screen, matching the type
     * that injectDependencies registers.
     */
    private val resourceProvider: ResultPageComposableResourceProvider<*> by inject()

    private val navigationProvider: ResultPageNavigationProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                ResultPageTheme(theme) {
                    // With a null config only the empty theme wrapper is composed.
                    configuration?.let {
                        @Suppress("UNCHECKED_CAST")
                        ResultPageScreen(
                            viewModel = viewModel,
                            navigationProvider = navigationProvider,
                            resourceProvider = resourceProvider as ResultPageComposableResourceProvider<Any>,
                            resultPageConfig = it
                        )
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on the first display too, not only when the user returns.
        viewModel.refreshFavorites()
    }

    companion object {
        // Registers the host's implementations so the screen can resolve them through Koin.
        fun injectDependencies(
            navProvider: ResultPageNavigationProvider,
            resProvider: ResultPageComposableResourceProvider<Any>,
            analyticsRepository: AnalyticsRepository,
            repository: ResultPageRepository,
        ) {
            loadKoinModules(
                module {
                    // Each factory hands back the same captured object on every lookup, so all
                    // resolvers share these instances.
                    factory { repository }
                    factory { navProvider }
                    factory { analyticsRepository }
                    factory { resProvider }
                }
            )
        }
    }
}
