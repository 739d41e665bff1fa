/*
 * Builds the Compose UI of an onboarding flow: a pager screen, its suggestion and result pages,
 * the cards and outlined buttons on those pages, a dot indicator and a wrapper around a bridged
 * web view. OnBoardingScreen makes one page item each for the brand, suggestion and result pages
 * from the view model, then hands them to OnBoardingScreenContent together with a pager state and
 * a coroutine scope. SuggestionPage and ResultPage each put a header column at the top of a
 * full-size Box and a card at its bottom. ResultPage turns the view model's data state into the
 * count and loading values its card shows. TransactionCard reports the user's choice only through
 * the callbacks its caller gives it.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.State
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.SpacingTokens2
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import br.com.jalrelix.imoveis.onboardinglib.R
import br.com.jalrelix.imoveis.onboardinglib.R.string as StringResources
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import app.listings.Idle
import app.listings.ListingsCount
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingDescriptionText as DescriptionText
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingTitleText as TitleText
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnBoardingDescriptionText as onBoardingDescriptionText
import com.brimeria.zap.views.bridgewebview.BridgeWebView
import dimens.SpacingTokens
import web.bridge.UserIdCookie

/**
 * Shows a title, a rental button and a sale button side by side, and a skip button below them.
 * Rental calls clickAction with BUSINESS_TYPE_KEY and BusinessType.RENTAL, sale calls it with the
 * same key and BusinessType.SALE, and skip calls skipAction. The caller's modifier goes on the
 * Card, not on the inner layout.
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
            // The references are destructured in the order they are declared; helpers names the
            // spacer between the two buttons and the skip button.
            val (title, buttonRental, buttonSale, helpers, buttonSkip) = createRefs()

            onBoardingDescriptionText(
                modifier = Modifier
                    .padding(SpacingTokens2.itemSpacing)
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = stringResource(id = StringResources.onboarding_transaction_title)
            )

            // Rental and sale buttons share the row, each filling its constrained width
            OutlineCustomButton(
                textRes = StringResources.onboarding_transaction_rental,
                testTag = "rental-button-tag",
                modifier = Modifier.constrainAs(buttonRental) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    // This end links to the sale button's start, and the sale button's start links
                    // back to this end. That two-way link makes the two buttons a horizontal chain
                    // between the parent's edges.
                    end.linkTo(buttonSale.start)
                    width = Dimension.fillToConstraints
                },
                onClick = {
                    clickAction.invoke(FilterParamsKey.BUSINESS_TYPE_KEY, BusinessType.RENTAL)
                }
            )

            OutlineCustomButton(
                textRes = StringResources.onboarding_transaction_sale,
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

            // The spacer has only vertical links, so its height stays at the fixed itemSpacing.
            Spacer(
                modifier = Modifier
                    .constrainAs(helpers){
                        top.linkTo(buttonSale.bottom)
                        bottom.linkTo(buttonSkip.top)
                    }
                    .height(SpacingTokens2.itemSpacing)
            )

            // The skip button is linked to both parent edges and to the parent's bottom, so it
            // sits centred below the sale button.
            SkipButton(
                modifier = Modifier.constrainAs(buttonSkip){
                    top.linkTo(buttonSale.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                onClick = {
                    skipAction.invoke()
                }
            )

            // This spacer has no constraints. Its size comes only from the vertical padding, which
            // is added both above and below it.
            Spacer(modifier = Modifier.padding(vertical = SpacingTokens2.bottomSpacing))

        }
    }
}

/**
 * Gives the content a full-width card with square corners and 20dp elevation. ResultCardContent
 * takes its arguments in a different order from this function: location, loading flag, count, then
 * the view model.
 */
@Composable
fun ResultCard(
    modifier: Modifier,
    viewModel: OnBoardingViewModel,
    listingsCount: Int,
    listingsLocation: String,
    isLoading: Boolean
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        elevation = 20.dp
    ) {
        ResultCardContent(listingsLocation, isLoading, listingsCount, viewModel)
    }
}

/**
 * Uses the same full-width, square-cornered, 20dp card style as ResultCard, wrapped around
 * SuggestionCardContent.
 */
@Composable
fun SuggestionCard(modifier: Modifier, viewModel: OnBoardingViewModel, uiNavigation: OnboardingProgress) {
    Card(modifier = modifier.fillMaxWidth(), shape = RectangleShape, elevation = 20.dp) {
        SuggestionCardContent(uiNavigation, viewModel)
    }
}

/**
 * Box draws its children in order, so the bottom-aligned card is drawn over the top-aligned header
 * wherever the two overlap. Nothing reserves space between them.
 */
@Composable
fun SuggestionPage(viewModel: OnBoardingViewModel, uiNavigation: OnboardingProgress) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
        ) {
            // The fixed 70dp top inset places the brand image lower than on ResultPage, which uses
            // 50dp.
            Image(
                painter = painterResource(R.drawable.ic_brand_purple_inverse),
                contentDescription = stringResource(R.string.onboarding_icon_brand_description),
                modifier = Modifier.padding(
                    start = SpacingTokens.wideContentPadding,
                    top = 70.dp,
                    end = SpacingTokens.wideContentPadding,
                    bottom = 0.dp
                )
            )
            TitleText(
                Modifier.padding(
                    start = SpacingTokens.wideContentPadding,
                    top = SpacingTokens.itemSpacing,
                    end = SpacingTokens.wideContentPadding,
                    bottom = 0.dp
                ),
                stringResource(R.string.onboarding_suggestion_title)
            )
            DescriptionText(
                Modifier.padding(
                    start = SpacingTokens.wideContentPadding,
                    top = SpacingTokens.itemSpacing,
                    end = SpacingTokens.wideContentPadding,
                    bottom = 0.dp
                ),
                stringResource(R.string.onboarding_suggestion_description)
            )
        }

        // The card is aligned to the Box's bottom edge, while the header column is aligned to its
        // top.
        SuggestionCard(
            Modifier.align(Alignment.BottomStart),
            viewModel = viewModel,
            uiNavigation
        )
    }
}

/**
 * Reads the view model's data and location states, maps the data to a count and a loading flag on
 * each recomposition, and passes all three to ResultCard.
 */
@Composable
fun ResultPage(viewModel: OnBoardingViewModel) {
    val onBoardingData = viewModel.onBoardingData
    // The count is remembered so it survives recompositions in which the data is not a
    // ListingsCount. For example, if the data goes from ListingsCount with count 12 to Idle,
    // isLoading becomes true and the card still shows 12.
    val listingsCount = remember {
        mutableStateOf(0)
    }
    val listingsLocation = viewModel.suggestionTitle

    // The flag starts false and turns true only when an Idle value is seen. If the data is neither
    // Idle nor ListingsCount, both fields keep their earlier values.
    val isLoading = remember {
        mutableStateOf(false)
    }

    // Each branch updates only its own remembered field. The location is the view model's own
    // state, apart from the data, so a count and a location both stay on the card whichever
    // arrives first. Until each arrives the card gets 0 and "". Smart casts do not apply to a
    // State's value property, so the count's branch casts again.
    when (onBoardingData.value) {
        is ListingsCount -> {
            // A count of 7, for example, clears the loading flag and passes 7 to the card on the
            // same recomposition.
            isLoading.value = false
            listingsCount.value = (onBoardingData.value as ListingsCount).count
        }
        is Idle -> {
            isLoading.value = true
        }
    }

    // The layout repeats SuggestionPage's layout, but with contentPadding instead of
    // wideContentPadding and a different brand drawable.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_brand_orange_inverse),
                contentDescription = stringResource(R.string.onboarding_icon_brand_description),
                modifier = Modifier.padding(
                    start = SpacingTokens.contentPadding,
                    top = 50.dp,
                    end = SpacingTokens.contentPadding,
                    bottom = 0.dp
                )
            )
            TitleText(
                Modifier.padding(
                    start = SpacingTokens.contentPadding,
                    top = SpacingTokens.itemSpacing,
                    end = SpacingTokens.contentPadding,
                    bottom = 0.dp
                ),
                stringResource(R.string.onboarding_result_page_title)
            )

            DescriptionText(
                Modifier.padding(
                    start = SpacingTokens.contentPadding,
                    top = SpacingTokens.itemSpacing,
                    end = SpacingTokens.contentPadding,
                    bottom = 0.dp
                ),
                stringResource(R.string.onboarding_result_page_description)
            )
        }
        // Reading .value here subscribes ResultPage to these three states, so a change in any of
        // them recomposes the page and the card.
        ResultCard(
            Modifier.align(Alignment.BottomStart),
            viewModel,
            listingsCount = listingsCount.value,
            listingsLocation = listingsLocation.value,
            isLoading = isLoading.value
        )
    }
}

/**
 * Passes its parameters straight through to BridgeWebView. onPageCommitVisible is what
 * BridgeWebView receives as onGoBackFinished. A new WebViewJsBridge is built from the two
 * callbacks on every recomposition.
 */
@Composable
fun WebViewWrapper(
    modifier: Modifier = Modifier,
    url: String,
    shouldGoBack: Boolean,
    cookies: List<UserIdCookie>,
    onPageCommitVisible: () -> Unit,
    onLoggedUser: (String) -> Unit,
    onIncentiveRedirect: () -> Unit
) {
    BridgeWebView(
        modifier = modifier,
        url = url,
        cookies = cookies,
        webViewInterface = WebViewJsBridge(onLoggedUser, onIncentiveRedirect),
        shouldGoBack = shouldGoBack,
        onGoBackFinished = onPageCommitVisible,
    )
}


/**
 * Unlike the other pages, this layout fills only the width, so its height follows
 * BrandPageContent.
 */
@Composable
fun BrandPage(
    viewModel: OnBoardingViewModel
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {
        BrandPageContent(viewModel)
    }
}

/**
 * Centres the dot indicator in a full-width column, with itemSpacing added above and below and
 * 16dp inset on each side. The column holds only the indicator.
 */
@Composable
fun PagerIndicatorSkip(modifier: Modifier, pagerState: PagerState) {
    Column(
        modifier = modifier
            .padding(vertical = SpacingTokens.itemSpacing)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPagerIndicator(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            pagerState = pagerState,
        )
    }
}

/**
 * Modifiers are chained in this order: the caller's modifier, the test tag, the horizontal
 * padding, then the height, which is converted from an Int to dp. RoundedCornerShape(37) sets the
 * corner radius to 37% of the button's smaller side. At the default height of 74 that side is 74dp
 * when the button is at least as wide, so the radius is about 27.4dp. The border is always
 * primary; the color parameter reaches only the text content.
 */
@Composable
fun OutlineCustomButton(
    @StringRes textRes: Int,
    testTag: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    buttonHeight: Int = 74,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .testTag(testTag)
            .padding(horizontal = SpacingTokens.buttonHorizontalPadding)
            .height(buttonHeight.dp),
        shape = RoundedCornerShape(37),
        border = BorderStroke(1.dp, MaterialTheme.colors.primary)
    ) {
        OutlineCustomButtonTextContent(textRes, textModifier, color)
    }
}

/**
 * The caller cannot change the modifier: the padding and test tag are fixed here. The border uses
 * onSurface, and the corners default to 35%.
 */
@Composable
fun SearchOutlineCustomButton(
    @StringRes textRes: Int,
    testTag: String,
    shape: RoundedCornerShape = RoundedCornerShape(35),
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .testTag(testTag)
            .padding(horizontal = SpacingTokens.itemSpacing, vertical = SpacingTokens.contentPadding),
        shape = shape,
        border = BorderStroke(1.dp, MaterialTheme.colors.onSurface)
    ) {
        OutlineCustomButtonSearchContent(textRes)
    }
}

@Composable
fun SkipButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // remember(onClick) keeps the same wrapping lambda while onClick is unchanged and builds a new
    // one when it changes.
    TextButton(
        onClick = remember(onClick) { { onClick() } },
        modifier = modifier
    ) {
        SkipButtonTextLambda()
    }
}

/**
 * Draws one 8dp circle per page, each with 2dp padding, so every dot takes 12dp of the row.
 * Because the padding comes before clip and background, the gap stays uncoloured. The current
 * page's dot is primary and the rest are secondary; with 3 pages and page 1 current, only the
 * middle dot is primary.
 */
@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        repeat(pagerState.pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) MaterialTheme.colors.primary else MaterialTheme.colors.secondary
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

@Composable
fun OnBoardingScreen(
    modifier: Modifier = Modifier,
    viewModel: OnBoardingViewModel,
    uiNavigation: OnboardingProgress,
) {
    // The list is built again on every recomposition. Its three entries fix the pager's page
    // count.
    val onboardingPages = listOf(
        BrandPageItem(viewModel),
        SuggestionPageItem(viewModel, uiNavigation),
        ResultPageItem(viewModel)
    )
    // rememberPagerState keeps the current page across recompositions, and the lambda reports the
    // page count, which is 3 here.
    val pagerState = rememberPagerState { onboardingPages.size }
    // The scope is tied to this screen's place in the composition and is passed down so the
    // content can launch coroutines with it.
    val coroutineScope = rememberCoroutineScope()
    val onBoardingState = viewModel.onBoardingState

    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        OnBoardingScreenContent(
            pagerState = pagerState,
            onboardingPages = onboardingPages,
            onBoardingState = onBoardingState,
            viewModel = viewModel,
            uiNavigation = uiNavigation,
            coroutineScope = coroutineScope
        )
    }
}
