/*
 * Renders a themed app top bar whose content slot holds an autocomplete search bar showing the
 * given suggestion items. Clicking the bar builds a fragment transaction on the supplied fragment
 * manager that places a suggestions fragment over the activity's root content view. Back handling
 * and the fragment's lifecycle are then left to that manager.
 */
package br.com.jalrelix.imoveis.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.FragmentManager
import br.com.jalrelix.imoveis.R
import com.jalderex.filter.autocomplete.ui.AutocompleteSearchBar
import com.jalderex.filter.autocomplete.view.main.AutocompleteSuggestionsFragment
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.filter.AppTopBar
import dimens.SpacingTokens

@Composable
fun AutoCompleteTopBar(suggestionItems: List<SuggestionItem>, fragmentManager: FragmentManager) {

    DesignSystemTheme {
        AppTopBar(
            appLogoIconResId = R.drawable.ic_zap_toolbar,
            appLogoDescription = R.string.app_logo_description,
        ) {
            AutocompleteSearchBar(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.horizontalPadding)
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    ),
                onClick = {
                    // Opens the suggestions screen on top of the current content
                    fragmentManager.beginTransaction().apply {
                        // Recording the transaction on the back stack lets the back button pop the
                        // suggestions fragment and reveal the screen underneath. The null name
                        // means there is no named entry to pop back to.
                        addToBackStack(null)
                        // Custom animations only apply to operations added after this call, so it
                        // must come before add(). The two zeros mean no animation is played when
                        // the fragment is popped.
                        setCustomAnimations(
                            R.anim.enter_right,
                            R.anim.exit_right,
                            0,
                            0
                        )
                        // add rather than replace keeps the existing content alive beneath the new
                        // fragment, inside the activity's root content container.
                        add(
                            android.R.id.content,
                            AutocompleteSuggestionsFragment()
                        )
                        // commit runs asynchronously, and it throws if called after the host
                        // activity has saved its state.
                        commit()
                    }
                },
                suggestionItems = suggestionItems
            )
        }
    }
}
