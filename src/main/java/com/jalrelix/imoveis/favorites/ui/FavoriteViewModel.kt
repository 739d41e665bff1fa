/*
 * Keeps the favorites screen state and the viewed listing ids as read-only StateFlows, backed by
 * mutable flows that other code in the module can write. load starts loadFavorites in
 * viewModelScope on the IO dispatcher, and its outcome lands in the state flow. navigate and
 * checkFormSubmissionStatus pass work on to the two injected navigation objects: navigate runs a
 * block on the ConsentDialogHolder, and checkFormSubmissionStatus wraps its callback for the
 * WhatsApp lead consent flow.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import br.com.jalrelix.imoveis.favorites.repository.FavoritesAnalyticsRepositoryImpl
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import br.com.jalrelix.imoveis.provider.SystemPreferencesWrapper
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor

import com.jalrelix.imoveis.favorites.common.DispatcherProvider as CoroutineDispatchers

import kotlin.collections.emptyList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import favorites.FavoritesState

import app.consent.ConsentDialogHolder
import favorites.FavoriteListingsUseCase
import router.ResultPageRouter

internal class FavoriteViewModel(
    internal val repository: FavoriteListingsUseCase,
    private val navigation: ConsentDialogHolder,
    internal val analytics: FavoritesAnalyticsRepositoryImpl,
    internal val userProfileInteractor: LocalUserProfileInteractor,
    internal val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    internal val getViewedListingIdsInteractor: GetViewedListingIdsInteractor,
    internal val leadRepository: LeadRemoteRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    internal val remoteConfig: RemoteConfigProvider,
    private val termsAgreementProvider: ResultPageRouter,
    internal val userPreferencesProvider: SystemPreferencesWrapper,
) : ViewModel() {

    /**
     * Starts at Initial, which FavoriteScreen answers by calling onLoadFavorites once.
     */
    internal val mutableState: MutableStateFlow<FavoritesState> =
        MutableStateFlow(FavoritesState.Initial)
    val state: StateFlow<FavoritesState> = mutableState.asStateFlow()

    /**
     * Starts empty until something writes the viewed ids.
     */
    internal val mutableViewedIds: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    val viewedIds: StateFlow<List<String>> = mutableViewedIds.asStateFlow()

    /**
     * userProfileInteractor.execute runs on the first read of user.value, and that result is kept
     * for every later read.
     */
    internal val user = lazy {
        userProfileInteractor.execute()
    }

    /**
     * Runs the block right away on the calling thread, with navigation as its receiver.
     */
    fun navigate(block: ConsentDialogHolder.() -> Unit) {
        block.invoke(navigation)
    }

    /** Loads the favorites on the IO dispatcher; the result lands in [state]. */
    fun load() {
        // Unwraps ioDispatcher.value and casts it to a CoroutineDispatcher. Because the coroutine
        // runs in viewModelScope, it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(coroutineDispatchers.ioDispatcher.value as CoroutineDispatcher) {
            loadFavorites()
        }
    }

    /**
     * Asks for the WhatsApp lead consent: once accepted, reports whether a DDD or phone is stored;
     * when denied, reports false.
     */
    fun checkFormSubmissionStatus(bypass: (Boolean) -> Unit) {
        // The accept-side lambda receives both bypass and this ViewModel, while the deny-side
        // lambda receives only bypass.
        termsAgreementProvider.openWhatsappLeadConsent(
            CheckFormSubmissionStatusBypassLambda(bypass, this),
            CheckFormSubmissionStatusFalseLambda(bypass),
        )
    }
}
