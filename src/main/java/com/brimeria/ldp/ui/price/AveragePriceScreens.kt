/*
 * Renders the average-price block of a listing page and the screens that explain it.
 * AveragePriceContainer gets an AveragePriceViewModel from Koin and starts one fetch keyed by the
 * listing id, business type and price text. It hands the collected state to AveragePriceContent,
 * which shows a shimmer while the state is empty and otherwise a status headline plus the range
 * thermometer. The status comes from resolveStatus, which places the clamped current price in the
 * lower, middle or upper third of the min..max range. The analysis screen and the legend reuse the
 * same localized prefix, status and suffix strings, with colours and content slots supplied by
 * callers.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.jalrelix.imoveis.service.statusHighlightColor
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.priceinfo.LDPAveragePrice
import com.brimeria.ldp.ext.shimmer
import org.koin.androidx.compose.koinViewModel
import resourceprovider.ComposableResourceProvider
import resources.localizedString
import theme.borders
import theme.colors
import theme.spacing
import theme.typography

/**
 * Entry point that wires the view model into the stateless AveragePriceContent. Callers supply the
 * listing, the business type, the price text that is forwarded to the fetch as its data id, and
 * the resource provider whose Pin draws the thermometer marker.
 */
@Composable
fun AveragePriceContainer(
    modifier: Modifier = Modifier,
    listing: LDPListing,
    priceText: String?,
    composableResourceProvider: ComposableResourceProvider,
    businessType: LDPBusinessType,
) {
    // koinViewModel resolves the instance through the current ViewModelStoreOwner, so
    // recomposition reuses the same view model and its state rather than creating a new one.
    val viewModel = koinViewModel<AveragePriceViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates are not consumed while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Because the effect is keyed on Unit, the fetch runs once when this container enters
    // composition. Later changes to listing, businessType or priceText do not start a new fetch;
    // only the retry button calls the loader again.
    LaunchedEffect(Unit) {
        loadAveragePrice(viewModel, listing, businessType, priceText)
    }

    // The three lambdas adapt the container's dependencies to the slots AveragePriceContent
    // expects. The pin passes the Dp offset's raw value to Pin, formatting is delegated to the
    // view model, and the retry button repeats the fetch with the same arguments.
    AveragePriceContent(
        modifier = modifier,
        ldpBusinessType = businessType,
        averagePriceState = state,
        listing = listing,
        pinComposable = { formattedValue, triangleDisplacement ->
            composableResourceProvider.Pin(formattedValue, triangleDisplacement.value)
        },
        valueFormatter = { value ->
            viewModel.formatValue(value)
        },
        retryButton = {
            TextButton(onClick = { loadAveragePrice(viewModel, listing, businessType, priceText) }) {
                Text(text = localizedString(R.string.ldp_review_error_action_label))
            }
        },
    )
}

/**
 * Stateless rendering of an AveragePriceState, driven entirely by its parameters. valueFormatter
 * defaults to Float.toString, which turns 1500f into 1500.0.
 */
@Composable
internal fun AveragePriceContent(
    modifier: Modifier = Modifier,
    ldpBusinessType: LDPBusinessType,
    averagePriceState: AveragePriceState,
    listing: LDPListing,
    pinComposable: @Composable (String, Dp) -> Unit,
    valueFormatter: (Float) -> String = { value -> value.toString() },
    retryButton: @Composable () -> Unit,
) {
    // AveragePriceStateEmpty is matched as a single object and shows the placeholder. Every other
    // state goes into the column and is handed on to RangeThermometerContainer.
    when (averagePriceState) {
        AveragePriceStateEmpty -> AveragePriceContentShimmer(
            modifier = modifier
                .padding(vertical = LocalSpacing.current.md),
        )

        else -> Column(modifier = modifier) {
            // Only a RangeSuccessState carries min, max and current, so the status headline
            // appears only for that state. Other states render just the thermometer container
            // below.
            if (averagePriceState is RangeSuccessState) {
                // Clamping keeps an out-of-range price on the scale before it is classified: min
                // 100, max 400 and current 520 become 400, which is reported as above average.
                // coerceIn throws IllegalArgumentException when max is below min, so the state is
                // expected to hold min <= max.
                val currentAvgPrice = averagePriceState.current.coerceIn(
                    averagePriceState.min,
                    averagePriceState.max,
                )

                // When min equals max, the clamp has already produced min, so resolveStatus takes
                // its degenerate branch and answers ON_AVERAGE.
                val level = resolveStatus(
                    currentAvgPrice,
                    averagePriceState.min,
                    averagePriceState.max,
                )

                AveragePriceDescription(
                    modifier = Modifier
                        .padding(
                            top = LocalSpacing.current.md,
                        ),
                    averagePriceStatus = level,
                )
            }

            // Receives the whole state rather than unpacked values, so that function, not this
            // one, chooses how each state is drawn and where retryButton and valueFormatter are
            // used.
            RangeThermometerContainer(
                modifier = Modifier
                    .padding(
                        top = LocalSpacing.current.md,
                    ),
                ldpBusinessType = ldpBusinessType,
                averagePriceState = averagePriceState,
                listing = listing,
                pinComposable = pinComposable,
                retryButton = retryButton,
                valueFormatter = valueFormatter,
            )
        }
    }
}

/**
 * Loading placeholder made of three shimmering bars for the headline and description text, the
 * last only 55dp wide, followed by a 128dp block where the thermometer goes.
 */
@Composable
internal fun AveragePriceContentShimmer(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .shimmer(),
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.xxs))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .shimmer(),
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.xxs))
            Box(
                modifier = Modifier
                    .width(55.dp)
                    .height(20.dp)
                    .shimmer(),
            )
        }

        Box(
            modifier = Modifier
                .padding(top = LocalSpacing.current.md)
                .fillMaxWidth()
                .height(128.dp)
                .shimmer(),
        )
    }
}

@Composable
internal fun AveragePriceDescription(
    modifier: Modifier = Modifier,
    averagePriceStatus: AveragePriceStatus,
) {
    // The when is exhaustive over AveragePriceStatus, so adding a status value fails compilation
    // here until a string is chosen for it.
    val middleText = when (averagePriceStatus) {
        AveragePriceStatus.ABOVE_AVERAGE -> localizedString(R.string.ldp_market_status_title_above)
        AveragePriceStatus.BELOW_AVERAGE -> localizedString(R.string.ldp_market_status_title_below)
        AveragePriceStatus.ON_AVERAGE -> localizedString(R.string.ldp_market_status_title_equal)
    }

    // The headline is built from three localized pieces so that only the status word takes a
    // different colour. A space follows the prefix and another follows the status word, giving
    // prefix, status and suffix separated by single spaces.
    val titleText = buildAnnotatedString {
        withStyle(SpanStyle(color = colors().neutral.text)) {
            val prefix = localizedString(R.string.ldp_market_status_title_prefix)
            append("$prefix ")
        }

        // The status word is drawn in statusHighlightColor(), while the surrounding pieces use the
        // neutral text colour.
        withStyle(SpanStyle(color = statusHighlightColor())) {
            append("$middleText ")
        }

        withStyle(SpanStyle(color = colors().neutral.text)) {
            val suffix = localizedString(R.string.ldp_market_status_title_suffix)
            append(suffix)
        }
    }

    Column(modifier = modifier) {
        Text(
            text = titleText,
            style = typography().title.small,
        )
        Text(
            text = localizedString(R.string.ldp_market_status_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing().xs),
            style = typography().body.small.regular,
        )
    }
}

/**
 * Error body whose description depends on the error type. The function slot is rendered only for
 * GENERIC_ERROR, so a NOT_FOUND error shows no action, and the default slot draws nothing.
 */
@Composable
internal fun AveragePriceError(
    modifier: Modifier = Modifier,
    averagePriceErrorType: AveragePriceErrorType,
    function: @Composable () -> Unit = { },
) {
    val description = when (averagePriceErrorType) {
        AveragePriceErrorType.NOT_FOUND -> R.string.ldp_market_status_not_found_error_description
        AveragePriceErrorType.GENERIC_ERROR -> R.string.ldp_market_status_generic_error_description
    }

    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(LocalSpacing.current.lg))
        Text(
            text = localizedString(R.string.ldp_market_status_error_title),
            style = LocalTypography.current.secondary.body.medium.bold,
        )
        Spacer(modifier = Modifier.height(LocalSpacing.current.xs))
        Text(
            text = localizedString(description),
            style = LocalTypography.current.secondary.body.medium.regular,
        )

        if (averagePriceErrorType == AveragePriceErrorType.GENERIC_ERROR) {
            Spacer(modifier = Modifier.height(LocalSpacing.current.lg))
            function()
        }
    }
}

/**
 * Full-screen explanation of the price analysis inside a Scaffold whose top bar holds only a back
 * button that calls onNavigationClick. The thermometer, the reason badges and the lead action
 * follow in one vertically scrolling column.
 */
@Composable
internal fun AveragePriceInfoAnalysisScreen(
    modifier: Modifier = Modifier,
    ldpAveragePrice: LDPAveragePrice,
    pinComposable: @Composable (String, Dp) -> Unit,
    badge: @Composable (String) -> Unit,
    leadButton: @Composable () -> Unit,
    valueFormatter: (Float) -> String,
    onNavigationClick: () -> Unit = { },
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // The eight reason strings are fixed, and their order is the order in which the badges appear.
    // They are read from resources again on each recomposition.
    val parameterReasons = listOf(
        localizedString(R.string.ldp_business_type_reason),
        localizedString(R.string.ldp_location_reason),
        localizedString(R.string.ldp_area_reason),
        localizedString(R.string.ldp_bedrooms_reason),
        localizedString(R.string.ldp_parking_space_reason),
        localizedString(R.string.ldp_bathrooms_reason),
        localizedString(R.string.ldp_suite_reason),
        localizedString(R.string.ldp_built_year_reason),
    )
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onNavigationClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState),
        ) {
            RangeThermometerSection(
                price = ldpAveragePrice,
                pinComposable = pinComposable,
                valueFormatter = valueFormatter,
            )
            ReasonsSection(
                reasons = parameterReasons,
                badge = badge,
            )
            LeadSection(function = leadButton)
        }
    }
}

/**
 * Legend of the three statuses, each a coloured dot followed by the prefix, status word and suffix
 * pattern used in the headline. Below average uses the success colour, on average the warning
 * colour and above average the error colour, and the rows are spaced by spacing().md.
 */
@Composable
internal fun AveragePriceInfoDetail(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing().md),
    ) {
        // The prefix and suffix are looked up again for each row, and every lookup reads the same
        // resource.
        val ldpBelowAverage = localizedString(R.string.ldp_market_status_title_prefix)
        val ldpBelowAverageText = localizedString(R.string.ldp_market_status_title_below)
        val ldpBelowAverageSuffix = localizedString(R.string.ldp_market_status_title_suffix)

        CircleDescriptionIndicator(
            title = ldpBelowAverage,
            middleText = ldpBelowAverageText,
            suffix = ldpBelowAverageSuffix,
            color = colors()
                .feedback
                .success
                .main,
        )

        val ldpOnAverage = localizedString(R.string.ldp_market_status_title_prefix)
        val ldpOnAverageText = localizedString(R.string.ldp_market_status_title_equal)

        CircleDescriptionIndicator(
            title = ldpOnAverage,
            middleText = ldpOnAverageText,
            suffix = localizedString(R.string.ldp_market_status_title_suffix),
            color = colors()
                .feedback
                .warning
                .main,
        )

        val ldpAboveAverage = localizedString(R.string.ldp_market_status_title_prefix)
        val ldpAboveAverageText = localizedString(R.string.ldp_market_status_title_above)

        CircleDescriptionIndicator(
            title = ldpAboveAverage,
            middleText = ldpAboveAverageText,
            suffix = localizedString(R.string.ldp_market_status_title_suffix),
            color = colors()
                .feedback
                .error
                .main,
        )
    }
}

/**
 * The caller's modifier is applied first, so any padding passed in sits outside the 16dp size.
 * With end padding, the clipped and filled circle stays 16dp, and the padding only adds the gap
 * before the text.
 */
@Composable
private fun Circle(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Box(
        modifier = modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(color = color),
    )
}

/**
 * One legend row. The spans set colour, font style and, for the status word, font weight from the
 * caption styles, while font size comes from the default style of the Material Text that renders
 * it.
 */
@Composable
private fun CircleDescriptionIndicator(
    modifier: Modifier = Modifier,
    title: String,
    middleText: String,
    suffix: String,
    color: Color,
) {
    val titleText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colors().neutral.text,
                fontStyle = typography().caption.regular.fontStyle,
            ),
        ) {
            append(title)
        }
        withStyle(
            SpanStyle(
                color = colors().primary.text,
                fontStyle = typography().caption.bold.fontStyle,
                fontWeight = typography().caption.bold.fontWeight,
            ),
        ) {
            // Spaces are added on both sides of the status word here, so the title and suffix are
            // appended without separators of their own.
            append(" $middleText ")
        }
        withStyle(
            SpanStyle(
                color = colors().neutral.text,
                fontStyle = typography().caption.regular.fontStyle,
            ),
        ) {
            append(suffix)
        }
    }

    Row(modifier = modifier) {
        Circle(
            modifier = Modifier
                .padding(
                    end = spacing().xs,
                ),
            color = color,
        )

        MaterialText(
            text = titleText,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shared by the initial effect and the retry button so both issue the identical request. Only the
 * id is taken from the listing, and the price text arrives here as dataId, possibly null.
 */
private fun loadAveragePrice(
    viewModel: AveragePriceViewModel,
    listing: LDPListing,
    type: LDPBusinessType,
    dataId: String?,
) {
    viewModel.fetchAveragePrice(listing.id, type, dataId)
}

/**
 * Emits its title and the caller's content straight into the enclosing layout without a container
 * of its own, so their arrangement depends on the parent column.
 */
@Composable
private fun LeadSection(function: @Composable () -> Unit) {
    Text(
        text = localizedString(R.string.ldp_average_price_analysis_info_lead_title),
        modifier = Modifier
            .padding(
                top = LocalSpacing.current.lg,
            ),
        style = LocalTypography.current.secondary.body.large.bold,
    )
    function()
}

/**
 * Missing minimum, maximum or current values are replaced by 0f before drawing, so with all three
 * null the thermometer receives 0, 0 and 0.
 */
@Composable
private fun RangeThermometerSection(
    price: LDPAveragePrice,
    pinComposable: @Composable (String, Dp) -> Unit,
    valueFormatter: (Float) -> String,
) {
    Text(
        text = localizedString(R.string.ldp_average_price_analysis_title),
        modifier = Modifier.padding(
            top = spacing().lg,
        ),
        style = typography().body.large.bold,
    )

    Spacer(Modifier.height(spacing().md))

    // The border is applied before the padding, so the padding lies inside the rounded border and
    // the thermometer is inset from its edge on the sides and top.
    Column(
        modifier = Modifier
            .border(
                width = borders().width.thin,
                brush = SolidColor(colors().neutral.border),
                shape = RoundedCornerShape(borders().radius.medium),
            )
            .padding(horizontal = spacing().md)
            .padding(top = spacing().xl),
    ) {
        RangeThermometer(
            min = price.minValue ?: 0f,
            max = price.maxValue ?: 0f,
            current = price.currentValue ?: 0f,
            pinComposable = pinComposable,
            valueFormatter = valueFormatter,
        )
    }
}

/**
 * The ExperimentalLayoutApi opt-in is required because FlowRow is used below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ReasonsSection(
    reasons: List<String>,
    badge: @Composable (String) -> Unit,
) {
    Text(
        text = localizedString(R.string.ldp_average_price_analysis_subtitle),
        modifier = Modifier.padding(
            top = spacing().md,
        ),
        style = typography().body.large.bold,
    )

    // The description is split into text before, a highlighted middle and text after. Only the
    // middle is restyled, with a single space added on each side of it.
    val description = buildAnnotatedString {
        append(localizedString(R.string.ldp_average_price_analysis_description_before_highlighted))
        withStyle(
            SpanStyle(
                color = colors().neutral.textStrong,
                fontStyle = typography().body.medium.bold.fontStyle,
                fontWeight = typography().body.medium.bold.fontWeight,
            ),
        ) {
            append(" " + localizedString(R.string.ldp_average_price_analysis_description_highlighted) + " ")
        }
        append(localizedString(R.string.ldp_average_price_analysis_description_after_highlighted))
    }

    Text(
        text = description,
        modifier = Modifier.padding(top = spacing().md),
        style = typography().body.medium.regular,
    )

    // maxItemsInEachRow caps each row at four badges, so the eight reasons take at least two rows
    // and wrap sooner if the badges do not fit the width.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing().md),
        horizontalArrangement = Arrangement.spacedBy(spacing().xs),
        verticalArrangement = Arrangement.spacedBy(spacing().xs),
        maxItemsInEachRow = 4,
    ) {
        reasons.forEach { reason ->
            badge(reason)
        }
    }
}

// Splits the min..max range into thirds; a degenerate range compares the price with the minimum directly.
@Composable
private fun resolveStatus(
    currentAvgPrice: Float,
    minAvgPrice: Float,
    maxAvgPrice: Float,
): AveragePriceStatus = remember(currentAvgPrice, minAvgPrice, maxAvgPrice) {
    // The result is remembered per combination of the three inputs and recomputed only when one of
    // them changes. When max <= min there is no usable range, so the price is compared with the
    // minimum alone: with min and max at 250, a current of 250 is ON_AVERAGE, 240 is BELOW_AVERAGE
    // and 260 is ABOVE_AVERAGE.
    if (maxAvgPrice <= minAvgPrice) {
        when {
            currentAvgPrice == minAvgPrice -> AveragePriceStatus.ON_AVERAGE
            currentAvgPrice < minAvgPrice -> AveragePriceStatus.BELOW_AVERAGE
            else -> AveragePriceStatus.ABOVE_AVERAGE
        }
    } else {
        // For min 100 and max 400, the range is 300, giving below = 200 and above = 300.
        val range = (maxAvgPrice - minAvgPrice)
        val above = minAvgPrice + range * (2f / 3f)
        val below = minAvgPrice + range * (1f / 3f)

        // The comparisons are strict, so a boundary value belongs to the higher band. With the
        // numbers above, 199 is BELOW_AVERAGE, 200 and 299 are ON_AVERAGE, and 300 or more is
        // ABOVE_AVERAGE.
        when {
            currentAvgPrice < below -> AveragePriceStatus.BELOW_AVERAGE
            currentAvgPrice < above -> AveragePriceStatus.ON_AVERAGE
            else -> AveragePriceStatus.ABOVE_AVERAGE
        }
    }
}
