package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import resourceprovider.ResourceProvider

/**
 * The listing's review form: a rating of 1 to 5 stars and, once rated, the options (titled by
 * rating: above 3 the high-rating title) and a comment. Every change goes to the block's
 * handlers in the state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ListingReviewBlock(
    resourceProvider: ResourceProvider,
    state: ReviewScreenState,
) = dynamicComposableResource(resourceProvider) {
    with(state.listingBlockState) {
        Column(
            modifier = Modifier.fillMaxWidth().testTag("listing-review-form"),
            verticalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing1),
        ) {
            Text(text = stringResource(R.string.ldp_review_listing_title), fontWeight = FontWeight.SemiBold)
            RatingBar(Modifier, "listing-rating-", rate, onRateSelected)
            if (hasRatedOnce) {
                Text(
                    text = stringResource(
                        if (rate > 3) R.string.ldp_review_options_high_rating_title
                        else R.string.ldp_review_options_low_rating_title
                    ),
                    fontWeight = FontWeight.SemiBold,
                )
                Text(text = stringResource(R.string.ldp_review_options_subtitle))
                val onOptionSelected = ReviewOptionSelection(options, onOptionsUpdated)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing1)) {
                    options.forEach { option ->
                        FilterChip(
                            selected = option.isSelected,
                            onClick = { onOptionSelected(option) },
                            label = { Text(text = option.label) },
                        )
                    }
                }
                Text(text = stringResource(R.string.ldp_review_comment_title))
                OutlinedTextField(
                    value = comment,
                    onValueChange = onCommentUpdated,
                    placeholder = { Text(text = stringResource(R.string.ldp_review_comment_placeholder)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
