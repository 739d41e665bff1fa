/*
 * Holds a full set of Discover screen inputs and callbacks captured at construction. When invoked
 * from a composable context, it renders RecommenderScreen with each value passed under the same
 * name. Nothing is transformed on the way, so state and userName stay nullable exactly as given.
 * Because the fields are fixed, changed inputs reach the screen only through a new instance.
 */
package br.com.jalrelix.imoveis.discover.view

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.discover.DiscoverDestination
import br.com.jalrelix.imoveis.discover.DiscoverRecommender
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import ui.listingcard.entity.AndroidViewsListing as ListingModel

internal class RecommenderScreenRecomposeLambda(
    private val state: DiscoverDestination?,
    private val fetchDiscoverRecommendations: Function0<Unit>,
    private val userName: String?,
    private val loadUser: Function0<Unit>,
    private val glossary: Glossary,
    private val favoriteIds: List<String>,
    private val isContactEnabled: Boolean,
    private val hasWhatsAppNumber: Function1<Listing, Boolean>,
    private val sendShowCaseOnClickedEvent: Function4<DiscoverRecommender, ListingModel, Int, Boolean, Unit>,
    private val handleFavoriteClick: Function3<String, Function1<Boolean, Unit>, Boolean, Unit>,
    private val sendEvent: Function2<Int, DiscoverRecommender, Unit>,
    private val openSearch: Function0<Unit>,
    private val onWhatsAppButtonClick: Function1<Listing, Unit>,
    private val onContactButtonClick: Function1<Listing, Unit>
) {
    @Composable
    operator fun invoke(): Unit {
        RecommenderScreen(
            state = this.state,
            fetchDiscoverRecommendations = this.fetchDiscoverRecommendations,
            userName = this.userName,
            loadUser = this.loadUser,
            glossary = this.glossary,
            favoriteIds = this.favoriteIds,
            isContactEnabled = this.isContactEnabled,
            hasWhatsAppNumber = this.hasWhatsAppNumber,
            sendShowCaseOnClickedEvent = this.sendShowCaseOnClickedEvent,
            handleFavoriteClick = this.handleFavoriteClick,
            sendEvent = this.sendEvent,
            openSearch = this.openSearch,
            onWhatsAppButtonClick = this.onWhatsAppButtonClick,
            onContactButtonClick = this.onContactButtonClick
        )
    }
}
