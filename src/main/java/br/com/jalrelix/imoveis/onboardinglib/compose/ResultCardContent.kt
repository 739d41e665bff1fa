/*
 * Builds the result card body as a centred column: a rounded, surface-coloured box, then a
 * description formatted with the location, then the action button and a small bottom spacer. The
 * isShowResult flag alone decides what the box shows, and listingsCount is rendered only when that
 * flag is false. The button's click goes through ResultCardButtonClick, so pressing it sends the
 * completed event and then calls skipClick on the given view model.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.R.string as StringResources
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingDescriptionText as onBoardingDescriptionText
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingTitleText as onBoardingTitleText
import app.theme.SpacingTokens2

@Composable
internal fun ResultCardContent(
    listingsLocation: String,
    isShowResult: Boolean,
    listingsCount: Int,
    viewModel: OnBoardingViewModel
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clip and background, so the spacing sits outside the rounded
        // outline; the background uses RectangleShape but is still cut to the rounded corners
        // because clip precedes it in the chain. RoundedCornerShape(35) rounds each corner by 35
        // percent of the box's smaller side, so the box never becomes a full circle.
        val modifierCircle = Modifier
            .padding(SpacingTokens2.small)
            .clip(RoundedCornerShape(35))
            .background(MaterialTheme.colors.surface, RectangleShape)

        // Loading indicator while results are pending, otherwise the listings count
        Box(modifier = modifierCircle, contentAlignment = Alignment.Center) {
            // When isShowResult is true the spinner replaces the count; both branches use the same
            // medium horizontal and small vertical padding.
            if (isShowResult) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens2.medium,
                        vertical = SpacingTokens2.small
                    )
                )
            } else {
                // The count is printed with toString, e.g. listingsCount 42 shows the text 42, and
                // zero or negative values appear as they are.
                onBoardingTitleText(
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens2.medium,
                        vertical = SpacingTokens2.small
                    ),
                    text = listingsCount.toString()
                )
            }
        }

        // The location is passed as the format argument of onboarding_result_title, so the
        // resource text decides where it appears in the sentence.
        onBoardingDescriptionText(
            modifier = Modifier.padding(horizontal = SpacingTokens2.medium),
            text = stringResource(
                StringResources.onboarding_result_title,
                listingsLocation
            )
        )

        // The fixed test tag is how the button can be found by tag in UI tests, so renaming it
        // breaks any lookup by that string; the trailing lambda is the click handler.
        OutlineCustomButton(
            textRes = StringResources.onboarding_result_button,
            testTag = "result-button-tag",
            modifier = Modifier.fillMaxWidth().padding(SpacingTokens2.small),
            textModifier = Modifier.padding(SpacingTokens2.tiny),
            buttonHeight = 56
        ) { ResultCardButtonClick(viewModel) }

        Spacer(modifier = Modifier.height(SpacingTokens2.tiny))
    }
}
