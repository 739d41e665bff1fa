/*
 * Hosts the quick-filter Compose screen inside a fragment. It gives the screen a fragment-scoped
 * view model, an activity-scoped view model shared with other fragments of the same activity, and
 * an injected repository, all wrapped in a theme built from injected colors.
 */
package com.jalderex.filter.quickfilter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Colors
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.intent.FilterRepository
import com.jalderex.filter.ui.theme.FilterTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class QuickFilterFragment : Fragment() {

    // Screen ViewModel - controls the current screen state and events
    private val fragmentViewModel: QuickFilterBaseViewModel by viewModel()

    // Shared ViewModel
    private val sharedViewModel: QuickFilterViewModel by activityViewModel()

    private val filterRepository: FilterRepository by inject()

    /**
     * The colors are resolved by the qualifier name filterColors, so the Colors binding must be
     * registered under that name.
     */
    private val filterColors: Colors by inject(named("filterColors"))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Keeps the composition until the view tree's lifecycle is destroyed, so it is released
        // with the fragment's view and not when the view detaches from the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            FilterTheme(filterColors) {
                QuickFilterScreen(fragmentViewModel, sharedViewModel, filterRepository)
            }
        }
    }
}
