package com.jalrelix.imoveis.ldp.resource

import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import com.jalrelix.imoveis.ldp.provider.LDPTermsAgreementProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.listing.LDPComposableResourceProviderInteractors
import app.listing.RecommendersInfo
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider as MessageNavigator

class LdpViewModel(
    private val useCases: LDPComposableResourceProviderInteractors,
    private val analyticsProvider: LDPAnalyticsProviderImpl,
    private val messageProvider: MessageNavigator,
    private val userPreferencesProvider: UserPreferencesProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val localNavigationProvider: LocalLdpNavigationProviderImpl,
    private val termsAgreementProvider: LDPTermsAgreementProvider
) : ViewModel() {
    /**
     * Starts with empty recommender and favorite-id lists rather than null.
     */
    private val _state = MutableStateFlow(RecommendersInfo(recommenders = emptyList(), favoriteIds = emptyList()))
    /**
     * Items start empty. Only the read-only StateFlow below is exposed, so nothing outside this
     * class can emit.
     */
    private val _items = MutableStateFlow(emptyList<Any>())
    val items = _items.asStateFlow()

    /**
     * Falls back to "SALE" when no filter params are loaded or they carry no business type.
     */
    fun getBusinessType(): String {
        val filterParams = useCases.loadFilterParamsInteractor.execute()
        return filterParams?.businessType ?: "SALE"
    }

    /**
     * Forwards the gallery event unchanged. Category may be null.
     */
    fun trackGalleryAction(
        position: Int,
        listingId: String,
        galleryLength: Int,
        action: GalleryAction,
        subject: LDPGallerySubject,
        screen: LDPScreen,
        category: PageCategory?
    ) {
        analyticsProvider.sendGalleryEvent(
            position, listingId, galleryLength, action, subject, screen, category
        )
    }
}
