/*
 * Holds the lead screen's state flows and starts the network work behind them on the io
 * dispatcher. load fetches the deduplication map for a listing and publishes both the map and its
 * keys as the listing list. sendLead sets a loading state, sends through the repository and passes
 * the returned ID to LeadSendCollector. The internal members let that collector,
 * BatchLeadCollector and the companion's batchLeadError drive the same state. Failures end in
 * Finish or an error state and are reported through CommonUtils.
 */
package com.brimeria.lead.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.lead.repository.DeduplicationRepositoryImpl
import br.com.jalrelix.imoveis.lead.repository.LeadAnalyticsRepository
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import br.com.jalrelix.imoveis.provider.ProviderDependencies
import com.brimeria.lead.entity.DeduplicationState
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadState
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.exceptions.MissingLeadIdException
import com.brimeria.lead.model.LeadForm
import app.util2.CommonUtils
import br.com.jalrelix.imoveis.splash.common.CoroutineDispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class LeadViewModel(
    internal val repository: LeadRemoteRepository,
    private val deduplicationRepository: DeduplicationRepositoryImpl,
    internal val analytics: LeadAnalyticsRepository,
    private val userLeadParamsProvider: ProviderDependencies,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * How long LeadSendCollector keeps the success state visible before moving on.
     */
    internal val timeoutDuration = 2.seconds
    /**
     * Starts as Idle and is written by this class, its companion and both collectors; state is the
     * read-only view for the UI.
     */
    internal val mutableState = MutableStateFlow<LeadState>(LeadState.Idle)
    val state = mutableState.asStateFlow()
    private val mutableDeduplicationState = MutableStateFlow(DeduplicationState())
    val deduplicationState = mutableDeduplicationState.asStateFlow()
    /**
     * Filled by load with the deduplication map's keys in the map's iteration order;
     * BatchLeadCollector pairs them by index with returned IDs.
     */
    private val mutableListings = MutableStateFlow<List<LeadListing>>(listOf())
    val listings = mutableListings.asStateFlow()
    private var leadForm: LeadForm = LeadForm()
    /**
     * Both provider values are read on first access and then cached for the view model's lifetime.
     */
    val leadUserParams by lazy {
        userLeadParamsProvider.getLeadUserParams()
    }
    val hasAcceptedTerms by lazy {
        userLeadParamsProvider.hasAcceptedTerms()
    }

    /**
     * Guarded by the view model's monitor because load runs on the io dispatcher and calls may
     * overlap.
     */
    private var pendingRequests = 0
    internal var hasSentLead = false
    internal var hasSentBatch = false

    /**
     * Logs the form opening only for non-call flows. Each call then takes a new index, for example
     * 1 for the first call and 2 for the second, because the prefix increment returns the updated
     * value.
     */
    fun load(
        listingId: String,
        sourceId: String,
        isCallPhone: Boolean,
    ) {
        if (!isCallPhone) {
            analytics.sendLeadFormOpenEvent(
                listingId,
                LeadScreenSource.LISTING_DETAIL_PAGE,
                subject = LeadSubject.DEDUPLICATION_MULTIPLE_LISTING_CARD,
            )
        }

        viewModelScope.launch(coroutineDispatchers.io) {
            // The counter rises before every fetch and is sent as the request index.
            val requestIndex = synchronized(this@LeadViewModel) { ++pendingRequests }
            // Wrapping the single fetch in a flow lets catch turn any failure into Finish. On
            // success, the map replaces the items in the deduplication state, and its keys become
            // the listing list.
            flow { emit(deduplicationRepository.getDeduplicationList(listingId, sourceId, requestIndex)) }
                .catch {
                    mutableState.value = LeadState.Finish
                }.collect { listings ->
                    mutableDeduplicationState.update {
                        it.copy(items = listings)
                    }
                    mutableListings.value = listings.keys.toList()
                }
        }
    }

    fun sendLead(
        leadParams: LeadParams,
        leadListing: LeadListing,
        hasLoadedForm: Boolean,
    ) {
        // If the form is already loaded, loading covers the whole screen. Otherwise it shows
        // inside the page. Set before the send starts, so the form leaves the screen at once and
        // a tap sends one lead.
        mutableState.value = if (hasLoadedForm) {
            LeadState.LoadingFullScreen
        } else {
            LeadState.Loading
        }
        // catch only sees failures from the repository flow upstream; an exception thrown inside
        // LeadSendCollector passes through it.
        viewModelScope.launch(coroutineDispatchers.io) {
            repository.sendLead(leadParams)
                .catch { throwable ->
                    val error = throwable as? Exception ?: Exception(throwable)
                    mutableState.value = LeadState.OnLeadError(error)
                    CommonUtils.reportThrowable(error)
                }.collect(LeadSendCollector(this@LeadViewModel, leadParams, leadListing))
        }
    }

    /**
     * Called by LeadSendCollector when the send returns an empty ID. It shows an error state and
     * reports a separate exception with the same message.
     */
    internal fun handleMissingLeadId() {
        val error = Exception("Lead ID not found")
        mutableState.value = LeadState.OnLeadError(error)
        val reportError = Exception(error.message)
        CommonUtils.reportThrowable(reportError)
    }

    companion object {
        /**
         * Used to format each listing ID: ["a", "b"] joins to "Batch lead send failure for
         * listingId: a, Batch lead send failure for listingId: b".
         */
        private val batchLeadErrorTransform = { it: String -> "Batch lead send failure for listingId: $it" }

        /**
         * As a companion member, it can reach the private mutableDeduplicationState. It sets
         * Finish first, then clears loading and stores the error, so both flows reflect the
         * failure.
         */
        fun batchLeadError(
            viewModel: LeadViewModel,
            listingIds: List<String>,
        ) {
            viewModel.mutableState.value = LeadState.Finish
            val error = MissingLeadIdException(
                listingIds = listingIds.joinToString(transform = batchLeadErrorTransform),
            )
            viewModel.mutableDeduplicationState.update {
                it.copy(
                    isLoading = false,
                    error = error,
                )
            }
            // Only the message is reported, not the MissingLeadIdException itself.
            val reportError = Exception(error.message)
            CommonUtils.reportThrowable(reportError)
        }
    }
}
