/*
 * Holds a review form with an advertiser block, a listing block and an app rating, and exposes it
 * to the UI as a read-only StateFlow. At construction the init block stores update callbacks
 * inside the state itself, so the UI edits the form by calling lambdas it reads from the state.
 * Each callback replaces one field group through an atomic update. Loading a prior review and
 * sending a new one both set Loading first, then run on the provider's IO dispatcher and map flow
 * emissions or any exception to a status. Sending builds the request from a snapshot of the state,
 * together with the three id fields, which callers must assign beforehand.
 */
package com.brimeria.ldp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimeria.ldp.entity.review.LDPReviewOption
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import com.brimeria.ldp.ui.provider.CoroutineDispatcherProvider2
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.SendReviewUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.review.ReviewRequest2
import app.review.state.ReviewIdleStatus
import app.review.state.ReviewStatus

/**
 * useCase supplies both the status interactor and the send call; analyticsProvider is called only
 * after a send emits.
 */
internal class ReviewViewModel(
    internal val useCase: SendReviewUseCase,
    internal val analyticsProvider: LdpAnalyticsTracker,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider2,
) : ViewModel() {

    /**
     * All writes go through update, a compare-and-set loop, so edits from UI callbacks and status
     * changes from the IO coroutine do not overwrite each other.
     */
    internal val state = MutableStateFlow(ReviewScreenState())
    /**
     * The UI observes this view, and toRequest reads its current value.
     */
    val readOnlyState = state.asStateFlow()

    /**
     * Goes into the status lookup key and into the request; the empty default is never replaced by
     * this class.
     */
    var leadId: String = ""
    /**
     * Sent as advertiserId in the request.
     */
    var reviewId: String = ""
    /**
     * Sent as listingId and appended to the lookup key, so leadId "L1" with source "S9" queries
     * "L1-S9".
     */
    var source: String = ""

    init {
        // The lambdas capture the state flow, not this init-time snapshot, so every later call
        // works on whatever value is current at that moment.
        state.update {
            it.copy(
                advertiserBlockState = it.advertiserBlockState.copy(
                    onAvailabilityUpdated = { available ->
                        state.update { current ->
                            current.copy(
                                advertiserBlockState = current.advertiserBlockState.copy(
                                    hasRespondedAvailability = true,
                                    availability = available,
                                    isComplete = current.advertiserBlockState.options.any { option ->
                                        option.isSelected
                                    },
                                    hasCompletedOnce = true,
                                ),
                            )
                        }
                    },
                    onRateSelected = { newRate ->
                        state.update {
                            // This inner it is the value passed to the nested update, which
                            // shadows the outer snapshot; the advertiser rate sets no once-flag,
                            // unlike the listing rate.
                            it.copy(
                                advertiserBlockState = it.advertiserBlockState.copy(
                                    rate = newRate,
                                ),
                            )
                        }
                    },
                    onOptionsUpdated = { newOptions ->
                        state.update { current ->
                            val availabilityBlock = current.advertiserBlockState

                            // Both conditions are needed: at least one selected option and an
                            // availability answer. Answering availability works isComplete out
                            // from the same two rules.
                            val isComplete = newOptions.any { option ->
                                option.isSelected
                            } && availabilityBlock.hasRespondedAvailability

                            // hasSelectedOptionsOnce becomes true even when every option is
                            // deselected. For example, with option A selected but no availability
                            // answer, isComplete is false; answering availability later recomputes
                            // it to true.
                            current.copy(
                                advertiserBlockState = availabilityBlock.copy(
                                    hasSelectedOptionsOnce = true,
                                    options = newOptions,
                                    isComplete = isComplete,
                                ),
                            )
                        }
                    },
                    onCommentUpdated = { newComment ->
                        state.update {
                            // Comment edits never change isComplete for this block.
                            it.copy(
                                advertiserBlockState = it.advertiserBlockState.copy(
                                    comment = newComment,
                                ),
                            )
                        }
                    },
                ),
                listingBlockState = it.listingBlockState.copy(
                    onRateSelected = { newRate ->
                        state.update {
                            // Only the listing rate records hasRatedOnce.
                            it.copy(
                                listingBlockState = it.listingBlockState.copy(
                                    hasRatedOnce = true,
                                    rate = newRate,
                                ),
                            )
                        }
                    },
                    onOptionsUpdated = { newOptions ->
                        state.update { currentState ->
                            val isComplete = newOptions.any { it.isSelected }

                            // Listing completeness depends on options alone, with no availability
                            // rule. hasCompletedOnce turns true even when the new list leaves
                            // isComplete false.
                            currentState.copy(
                                listingBlockState = currentState.listingBlockState.copy(
                                    options = newOptions,
                                    isComplete = isComplete,
                                    hasCompletedOnce = true,
                                ),
                            )
                        }
                    },
                    onCommentUpdated = { newComment ->
                        state.update {
                            // As in the advertiser block, the comment only feeds the request
                            // through toRequest.
                            it.copy(
                                listingBlockState = it.listingBlockState.copy(
                                    comment = newComment,
                                ),
                            )
                        }
                    },
                ),
                onAppRateSelected = { newRate ->
                    state.update {
                        // appRate lives at the top level of the state, outside either block.
                        it.copy(
                            appRate = newRate,
                        )
                    }
                },
            )
        }
    }

    /**
     * Looks the lead's listing review up by its reference (lead id and listing id, as it is sent).
     * leadId and source are read inside the coroutine, so they have to be assigned before this call.
     */
    fun loadReviewStatus() {
        // Loading is set synchronously, before the coroutine is dispatched, so the UI changes
        // state at once.
        state.update {
            it.copy(status = ReviewStatus.Loading)
        }

        viewModelScope.launch(coroutineDispatcherProvider.ioDispatcher) {
            try {
                // Each Boolean the flow emits replaces the status, so the last emission decides
                // the screen.
                useCase.getReviewStatusInteractor.execute("$leadId-$source")
                    .collect { reviewStatus ->
                        state.update { currentState ->
                            when (reviewStatus) {
                                // true means there is no prior review, so the form can be shown.
                                // false means a review already exists and leads to the
                                // already-done screen.
                                true -> currentState.copy(status = ReviewIdleStatus)
                                false -> currentState.copy(status = ReviewStatus.Reviewed)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Any exception thrown by execute or during collection ends up here and replaces
                // the status.
                e.printStackTrace()

                state.update {
                    it.copy(
                        status = ReviewStatus.Error(
                            errorMsg = R.string.ldp_review_load_error_subtitle,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sends the current form and moves status to Success or Error; leadId, reviewId and source
     * must already be set.
     */
    fun sendReview() {
        state.update {
            it.copy(status = ReviewStatus.Loading)
        }

        viewModelScope.launch(coroutineDispatcherProvider.ioDispatcher) {
            try {
                // The snapshot is taken inside the coroutine, so edits made after it are not part
                // of this request.
                val reviewRequest = toRequest(this@ReviewViewModel)

                // Each emission sets Success and calls the tracker, so a flow that emits twice
                // tracks twice.
                useCase.sendReview(reviewRequest).collect {
                    state.update { currentScreenState ->
                        currentScreenState.copy(
                            status = ReviewStatus.Success,
                        )
                    }

                    // If the tracker throws, the catch below replaces Success with Error.
                    analyticsProvider.trackFirstReview(reviewRequest)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // The send error uses its own subtitle string, separate from the load error.
                state.update {
                    it.copy(
                        status = ReviewStatus.Error(
                            errorMsg = R.string.ldp_review_send_error_subtitle,
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Reads the three id fields and the state's current value from the given instance; it has
         * no state of its own.
         */
        private fun toRequest(viewModel: ReviewViewModel): ReviewRequest2 {
            val reviewData = viewModel.readOnlyState.value

            // A blank comment becomes null, so "  " is sent as null, while a non-blank one is sent
            // both as the comment and as the anotherMotive option.
            return ReviewRequest2(
                advertiserId = viewModel.reviewId,
                leadId = viewModel.leadId,
                listingId = viewModel.source,
                advertiserRate = reviewData.advertiserBlockState.rate,
                advertiserOptions = selectedValues(
                    anotherMotive = reviewData.advertiserBlockState.comment.text,
                    options = reviewData.advertiserBlockState.options,
                ),
                availability = reviewData.advertiserBlockState.availability,
                advertiserComment = reviewData.advertiserBlockState.comment
                    .text.takeIf(String::isNotBlank),
                listingRate = reviewData.listingBlockState.rate,
                listingOptions = selectedValues(
                    anotherMotive = reviewData.listingBlockState.comment.text,
                    options = reviewData.listingBlockState.options,
                ),
                listingComment = reviewData.listingBlockState.comment
                    .text.takeIf(String::isNotBlank),
            )
        }

        /**
         * Returns the values of the selected options. For example, with options A (selected, value
         * "a") and B (not selected) plus the comment "too far", the result is ["anotherMotive",
         * "a"]; with a blank comment it is ["a"].
         */
        private fun selectedValues(
            anotherMotive: String,
            options: List<LDPReviewOption>,
        ): List<String> {
            // A non-blank free-text comment counts as a selected "anotherMotive" option.
            val newOptions = when {
                anotherMotive.isBlank() -> options
                else -> {
                    // The synthetic option is prepended, so it always comes before the real
                    // selections.
                    listOf(
                        LDPReviewOption("anotherMotive", "anotherMotive", true),
                    ) + options
                }
            }

            // Filtering keeps the input order and drops unselected options; an empty list yields
            // an empty result.
            return newOptions
                .filter(LDPReviewOption::isSelected)
                .map(LDPReviewOption::value)
        }
    }
}
