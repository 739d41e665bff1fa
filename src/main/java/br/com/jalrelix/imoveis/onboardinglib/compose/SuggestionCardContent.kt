/*
 * Renders the onboarding suggestion card: a title, a button that opens a suggestions screen and a
 * skip button, centred in a column. Pressing the main button searches the composition's context
 * for the hosting AppCompatActivity. It then adds a LegacySuggestionsFragment over the activity's
 * content through that activity's fragment manager. The fragment's listener writes each chosen key
 * and value into the view model through setValue. The skip button calls skipClick on the same view
 * model.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import br.com.jalrelix.imoveis.onboarding.OnboardingAnimations
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import br.com.jalrelix.imoveis.onboardinglib.R
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingDescriptionText as onBoardingDescriptionText
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsFragment
import br.com.jalrelix.imoveis.onboarding.SuggestionSelectionListener
import androidx.compose.ui.res.stringResource
import dimens.SpacingTokens

@Composable
fun SuggestionCardContent(
    uiNavigation: OnboardingProgress,
    viewModel: OnBoardingViewModel
) {
    // Captured during composition so that the click lambda, which runs later and outside
    // composition, can still reach the context.
    val context = LocalContext.current

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        onBoardingDescriptionText(
            modifier = Modifier.padding(
                start = SpacingTokens.horizontalPadding,
                top = SpacingTokens.verticalPadding,
                end = SpacingTokens.horizontalPadding,
                bottom = SpacingTokens.itemSpacing
            ),
            text = stringResource(R.string.onboarding_suggestion_card_title)
        )

        SearchOutlineCustomButton(
            textRes = R.string.onboarding_suggestion_card_description,
            testTag = "suggestion-button-tag",
            onClick = {
                if (context is ContextWrapper) {
                    // Walk up the context wrappers until the hosting activity is reached.
                    var currentContext: Context = context
                    while (true) {
                        // Reached when the chain of base contexts ends on a context that wraps
                        // nothing further without finding an AppCompatActivity; the click then
                        // throws instead of doing nothing.
                        if (currentContext !is ContextWrapper) {
                            throw IllegalStateException("Activity Not Found.")
                        }
                        if (currentContext is AppCompatActivity) {
                            val fragmentManager = currentContext.supportFragmentManager

                            val fragmentTransaction = fragmentManager.beginTransaction()
                            // The enter and exit animations play when the fragment is added; the
                            // two zeros give popping it off the back stack no animation.
                            fragmentTransaction.setCustomAnimations(
                                OnboardingAnimations.enter_right,
                                OnboardingAnimations.exit_right, 0, 0
                            )

                            val fragment = LegacySuggestionsFragment()
                            // Each suggestion picked in the fragment is stored in the view model
                            // under its key.
                            fragment.listener = SuggestionSelectionListener { key, value ->
                                viewModel.setValue(key, value)
                            }

                            // Adds rather than replaces, so the fragment is drawn over the
                            // activity's root content view with the compose screen left beneath
                            // it.
                            fragmentTransaction.add(android.R.id.content, fragment, null)
                            // With the transaction on the back stack, pressing back removes the
                            // fragment and shows the card again.
                            fragmentTransaction.addToBackStack(null)
                            fragmentTransaction.commit()
                            break
                        }
                        currentContext = currentContext.baseContext
                    }
                }
            }
        )

        Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing))

        SkipButton(
            modifier = Modifier,
            onClick = { viewModel.skipClick() },
        )

        Spacer(modifier = Modifier.height(SpacingTokens.verticalPadding))
    }
}
