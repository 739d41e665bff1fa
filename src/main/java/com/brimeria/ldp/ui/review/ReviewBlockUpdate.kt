/*
 * Replays ReviewBlock on a given Composer with every argument, both change words and the default
 * flags captured when the block was composed.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.TextFieldValue
import com.brimeria.ldp.entity.review.LDPReviewOption
import provider.ComposableResourceProvider
import app.review.ReviewItem

/**
 * Fields are forwarded positionally in ReviewBlock's parameter order, so swapping two of the same
 * type, such as hasRespondedAvailability and availability or testTagPrefix and subtitle, still
 * compiles but passes wrong values.
 */
class ReviewBlockUpdate(
    private val composableResourceProvider: ComposableResourceProvider,
    private val testTagPrefix: String,
    private val subtitle: String,
    private val reviewType: ReviewItem,
    private val currentRate: Int,
    private val options: List<LDPReviewOption>,
    private val hasRespondedAvailability: Boolean,
    private val availability: Boolean,
    private val comment: TextFieldValue,
    private val onStarRateSelected: (Int) -> Unit,
    private val onSelectedOptionsUpdated: (List<LDPReviewOption>) -> Unit,
    private val onCommentUpdated: (TextFieldValue) -> Unit,
    private val onAvailabilityUpdated: (Boolean) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        force: Int,
    ) {
        // changed gets its low bit set before updateChangedFlags, changed1 goes through
        // updateChangedFlags as captured, and defaultFlags is forwarded unchanged.
        ReviewBlock(
            composableResourceProvider,
            testTagPrefix,
            subtitle,
            reviewType,
            currentRate,
            options,
            hasRespondedAvailability,
            availability,
            comment,
            onStarRateSelected,
            onSelectedOptionsUpdated,
            onCommentUpdated,
            onAvailabilityUpdated,
            it,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags,
        )
    }
}
