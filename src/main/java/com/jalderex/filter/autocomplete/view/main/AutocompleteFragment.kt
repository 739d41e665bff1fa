/*
 * Shows autocomplete suggestions in a Compose view and, on a click, adds a second suggestions
 * fragment over the activity content while this one stays beneath. The view model is asked to load
 * when the view is created, and its suggestions state feeds the composable, which recomposes on
 * each new value.
 */
package com.jalderex.filter.autocomplete.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.jalderex.filter.R
import com.jalderex.filter.autocomplete.ui.AutocompleteSuggestions
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.LazyThreadSafetyMode

internal class AutocompleteFragment : Fragment() {

  // View model shared with the hosting activity, resolved through Koin.
  private val viewModel: AutocompleteViewModel by lazy(LazyThreadSafetyMode.NONE) {
    resolveViewModel(
      AutocompleteViewModel::class,
      requireActivity().viewModelStore,
      extras = defaultViewModelCreationExtras,
      qualifier = null,
      scope = getKoinScope(),
      parameters = null,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val composeView = ComposeView(requireContext())
    // Called each time the view is created, not once per fragment instance.
    viewModel.load()

    composeView.apply {
      // Keeps the composition alive until the fragment's view lifecycle ends, not just until
      // detachment from the window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        val suggestions by viewModel.suggestions.collectAsState()
        AutocompleteSuggestions(
          onClick = {
            activity?.supportFragmentManager?.commit {
              addToBackStack(null)
              // Declared before add so the enter and exit animations apply to it; zeros mean no
              // pop animations.
              setCustomAnimations(
                R.anim.enter_right,
                R.anim.exit_right,
                0,
                0,
              )
              add(android.R.id.content, AutocompleteSuggestionsFragment())
            }
          },
          autocompleteItem = suggestions,
        )
      }
    }

    return composeView
  }
}
