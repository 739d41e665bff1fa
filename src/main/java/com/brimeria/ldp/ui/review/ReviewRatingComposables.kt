package com.brimeria.ldp.ui.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import resources.ResourceProvider

/**
 * Five stars; the stars up to currentRate are filled, and a click on a star selects its rate.
 * Each star's test tag is testTagPrefix followed by its rate.
 */
@Composable
internal fun RatingBar(
    modifier: Modifier,
    testTagPrefix: String,
    currentRate: Int,
    onRateSelected: (Int) -> Unit,
) = Row(modifier = modifier) {
    (1..5).forEach { rate ->
        IconButton(
            onClick = RatingBarRateClick(rate, onRateSelected),
            modifier = Modifier.testTag(testTagPrefix + rate),
        ) {
            RatingBarStar(rate, currentRate)()
        }
    }
}

/** One number of the app rating, 0 to 10 (its label is [AppRateItemContent]); a click selects it. */
@Composable
internal fun AppRateItem(
    labelRate: Int,
    currentRate: Int,
    onRateSelected: (Int) -> Unit,
) = Row(
    modifier = Modifier
        .clickable(onClick = AppRateItemClick(labelRate, onRateSelected))
        .padding(GdsTheme.spacing.spacing1),
) {
    with(AppRateItemContent(labelRate, currentRate)) { invoke() }
}

/** The app rating scale: the numbers 0 to 10 in one row. */
@Composable
internal fun AppRatingBar(
    currentRate: Int,
    onRateSelected: (Int) -> Unit,
) = Row(
    modifier = Modifier.fillMaxWidth().testTag("app-rating-bar"),
    horizontalArrangement = Arrangement.SpaceBetween,
) {
    (0..10).forEach { labelRate -> AppRateItem(labelRate, currentRate, onRateSelected) }
}

/** How much the user would recommend the app: the question and the 0 to 10 scale. */
@Composable
internal fun AppRatingBlock(
    resourceProvider: ResourceProvider,
    state: ReviewScreenState,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing1),
) {
    Text(text = stringResource(R.string.ldp_review_app), fontWeight = FontWeight.SemiBold)
    AppRatingBar(state.appRate, state.onAppRateSelected)
}
