package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.SpacingTokens2
import br.com.jalrelix.imoveis.onboardinglib.StringResources
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.onBoardingDescriptionText

/**
 * Both option buttons report the same BUSINESS_TYPE_KEY and differ only in the BusinessType, so a
 * caller can handle them with one branch; skip goes through skipAction alone.
 */
@Composable
fun TransactionCard(
    clickAction: (FilterParamsKey, BusinessType) -> Unit,
    skipAction: () -> Unit,
    modifier: Modifier
){
    Card(modifier = modifier) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens2.horizontalPadding)
        ) {
            // The names only label references; their order does not affect placement.
            val (title, buttonRental, buttonSale, helpers, buttonSkip) = createRefs()

            onBoardingDescriptionText(
                modifier = Modifier
                    .padding(SpacingTokens2.itemSpacing)
                    .constrainAs(title) {
                        // Linking to both parent edges centres the title horizontally.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = stringResource(id = StringResources.onboarding_transaction_title)
            )

            // Rental and sale buttons share the row, each filling its constrained width
            OutlineCustomButton(
                text = StringResources.onboarding_transaction_rental,
                testTag = "rental-button-tag",
                modifier = Modifier.constrainAs(buttonRental) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    // This link and the sale button's start-to-rental-end link chain the two
                    // buttons, so neither width is fixed; dropping either side breaks the split.
                    end.linkTo(buttonSale.start)
                    width = Dimension.fillToConstraints
                },
                onClick = {
                    clickAction.invoke(FilterParamsKey.BUSINESS_TYPE_KEY, BusinessType.RENTAL)
                }
            )

            OutlineCustomButton(
                text = StringResources.onboarding_transaction_sale,
                testTag = "sale-button-tag",
                modifier = Modifier.constrainAs(buttonSale) {
                    top.linkTo(title.bottom)
                    start.linkTo(buttonRental.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                onClick = {
                    clickAction.invoke(FilterParamsKey.BUSINESS_TYPE_KEY, BusinessType.SALE)
                }
            )

            Spacer(
                modifier = Modifier
                    .constrainAs(helpers){
                        top.linkTo(buttonSale.bottom)
                        bottom.linkTo(buttonSkip.top)
                    }
                    .height(SpacingTokens2.itemSpacing)
            )

            SkipButton(
                modifier = Modifier.constrainAs(buttonSkip){
                    // Top and bottom are both linked, so the skip button sits between the buttons
                    // and the parent's bottom edge.
                    top.linkTo(buttonSale.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // This link ties the layout's bottom to the skip button.
                    bottom.linkTo(parent.bottom)
                },
                onClick = {
                    skipAction.invoke()
                }
            )

            Spacer(modifier = Modifier.padding(vertical = SpacingTokens2.bottomSpacing))

        }
    }
}
