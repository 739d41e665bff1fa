package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.R
import dimens.SpacingTokens

/**
 * The brand page's layout content: header, body and icon images, then the transaction card.
 */
@Composable
fun ConstraintLayoutScope.BrandPageContent(viewModel: OnBoardingViewModel) {
    val (header, body, icon, skipButton) = createRefs()
    // The header uses only parent anchors, so its block is a shared object.
    Image(
        painter = painterResource(R.drawable.brand_header),
        contentDescription = stringResource(R.string.onboarding_brand_header_description),
        modifier = Modifier
            .constrainAs(header, ConstrainHeaderLambda)
            .padding(start = SpacingTokens.padding, top = 50.dp, end = 0.dp, bottom = SpacingTokens.padding)
    )
    // The body image hangs below the header, clipped with a rounded top-start corner.
    Image(
        painter = painterResource(R.drawable.brand_body),
        contentDescription = stringResource(R.string.onboarding_brand_body_description),
        modifier = Modifier
            .constrainAs(body, ConstrainHeaderWithBodyLambda(header))
            .padding(start = SpacingTokens.padding, top = 55.dp, end = 0.dp, bottom = 0.dp)
            .clip(MaterialTheme.shapes.medium.copy(topStart = CornerSize(80)))
            .fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // Icon constraints depend on body, so the icon moves with the body image.
    Image(
        painter = painterResource(R.drawable.ic_brand_purple),
        contentDescription = stringResource(R.string.onboarding_icon_brand_description),
        modifier = Modifier
            .constrainAs(icon, ConstrainIconLambda(body))
            .padding(start = SpacingTokens.padding, top = 55.dp, end = 0.dp, bottom = 0.dp)
    )
    // Input and skip events go straight to viewModel; the card is placed by the shared
    // ConstrainBodyLambda.
    TransactionCard(
        clickAction = OnBoardingInputLambda(viewModel),
        skipAction = SkipClickLambda(viewModel),
        modifier = Modifier.constrainAs(skipButton, ConstrainBodyLambda)
    )
}
