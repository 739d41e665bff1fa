/*
 * Hosts the quick amenity picker as a Compose view inside a fragment and exposes its selection
 * through the QuickFilter calls. The view model comes from Koin injection, and the filter colors
 * are injected under the "filterColors" qualifier. Each call reads the selected amenities from the
 * view model's current state, so query parameters and values follow the latest selection. Clearing
 * is handed to the view model.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Colors
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.jalderex.filter.ui.theme.FilterBackground
import com.jalderex.filter.ui.theme.FilterTheme
import modifier.background
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import quickfilter.QuickFilter

class QuickAmenitiesFragment : Fragment(), QuickFilter {
    private val viewModel: QuickAmenitiesViewModel by inject()
    private val colors: Colors by inject(named("filterColors"))

    /**
     * This is a getter rather than a stored field, so each read goes to the view model's current
     * state.
     */
    private val selectedAmenities get() = viewModel.state().selectedAmenities

    override fun toQueryParams(): Map<String, String> {
        // Joined with the default ", " separator; an empty selection gives an empty string, and
        // the "amenities" key is still present.
        val amenities = selectedAmenities.joinToString()
        return mapOf("amenities" to amenities)
    }

    override fun values(): Map<String, Set<String>> {
        val amenities = viewModel.state().selectedAmenities
        return mapOf("amenities" to amenities)
    }

    override fun clear() {
        viewModel.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FilterTheme(colors) {
                    // The column count comes from the "columns" argument and falls back to 2 when
                    // the arguments or the key are missing.
                    QuickAmenities(
                        Modifier.background(FilterBackground),
                        viewModel,
                        arguments?.getInt("columns", 2) ?: 2
                    )
                }
            }
        }
    }

    companion object
}
