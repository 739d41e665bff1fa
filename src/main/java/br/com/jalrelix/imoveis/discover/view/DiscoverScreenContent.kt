package br.com.jalrelix.imoveis.discover.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.discover.DiscoverDestination
import br.com.jalrelix.imoveis.discover.DiscoverRecommender
import br.com.jalrelix.imoveis.discover.Empty
import br.com.jalrelix.imoveis.discover.Loading
import br.com.jalrelix.imoveis.discover.OnDiscoverLoadError
import br.com.jalrelix.imoveis.discover.OnDiscoverLoaded
import ui.listingcard.entity.AndroidViewsListing
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.zap.views.carousel.ui.HorizontalList
import com.jalrelix.imoveis.favorites.ui.MessageScreen
import res.stringResource
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Renders one recommender as a horizontal carousel. `listings` must hold at least as many cards as
 * `recommender.listings`, because cards are looked up by the same position.
 */
@Composable
fun RecommenderItem(
    recommender: DiscoverRecommender,
    listings: List<AndroidViewsListing>,
    sendShowCaseOnClickedEvent: (String, Listing, DiscoverRecommender, Int) -> Unit,
    handleFavoriteClick: (Listing, String, () -> Unit) -> Unit,
    imovelFullConfig: Boolean = false,
    hasWhatsappNumber: (Listing) -> Boolean,
    onContactButtonClick: (Listing) -> Unit,
    onWhatsAppButtonClick: (Listing) -> Unit,
) {
    // Each carousel item pairs the prepared card at a position with the domain listing at that
    // position. Text and images come from the card; video, clicks and favorites go through the
    // listing.
    HorizontalList(
        items = recommender.listings.mapIndexed { rank, listing ->
            val card = listings[rank]
            // The lambda captures `rank`, so a click event reports the card's position within this
            // carousel.
            val item: @Composable () -> Unit = {
                card.run {
                    // Missing optional data becomes neutral values: an empty badge, an empty video
                    // URL and a video position of 0.
                    ListingCard(
                        imageUrl = displayInfo.imageThumbnail,
                        isPlaying = listing.videos?.isPlaying ?: false,
                        title = displayInfo.title.primary,
                        subTitle = displayInfo.subTitle.secondary,
                        neighborhood = displayInfo.location.primary,
                        city = displayInfo.location.secondary,
                        date = displayInfo.date,
                        priceInfo = displayInfo.priceInfo.toPriceDescription(),
                        attributes = displayInfo.attributes,
                        bottomSlot = displayInfo.badge ?: "",
                        videoUrl = listing.videos?.videoUrl ?: "",
                        videoPosition = listing.videos?.videoPosition ?: 0L,
                        onClick = {
                            listing.onClicked(
                                sendShowCaseOnClickedEvent = {
                                    sendShowCaseOnClickedEvent(
                                        it,
                                        listing,
                                        recommender,
                                        rank,
                                    )
                                },
                            )
                        },
                        onFavoriteClick = { isFavorite ->
                            listing.onFavoriteClicked(
                                isFavorite = isFavorite,
                                handleFavoriteClick = handleFavoriteClick,
                            )
                        },
                        onContactClick = { actionName ->
                            listing.onContactClicked(
                                hasNumber = hasWhatsappNumber.invoke(listing),
                                onWhatsAppButtonClick = onWhatsAppButtonClick,
                                onContactButtonClick = onContactButtonClick,
                                actionName = actionName,
                            )
                        },
                        imovelFullConfig = imovelFullConfig,
                    )
                }
            }
            item
        },
        description = recommender.description,
        title = stringResource(R.string.similar_carousel_description),
        titleStyle = AppTypography.typography.subtitle1,
        titleColor = AppColors.surface,
        subtitleColor = v_2.h,
    )
}

/**
 * Shows exactly one view for the current destination state: a spinner, the recommendation list, an
 * empty message or an error message.
 */
@Composable
internal fun RecommenderScreen(
    state: DiscoverDestination,
    fetchDiscoverRecommendations: () -> Unit,
    searchQuery: String?,
    loadUser: () -> Unit,
    glossary: Glossary,
    favoriteIds: List<String?>,
    imovelFullConfig: Boolean,
    hasWhatsAppNumber: (Listing) -> Boolean,
    sendShowCaseOnClickedEvent: (String, Listing, DiscoverRecommender, Int) -> Unit,
    handleFavoriteClick: (Listing, String, () -> Unit) -> Unit,
    sendEvent: (String, SearchTrackingEvent) -> Unit,
    openSearch: () -> Unit,
    onWhatsAppButtonClick: (Listing) -> Unit,
    onContactButtonClick: (Listing) -> Unit,
) {
    // The list content builder is not composable, so composition locals such as the context must
    // be read here and passed in.
    val context = LocalContext.current
    // This is remembered before the `when`, so the scroll state persists when the screen switches
    // away from the loaded state and back.
    val lazyListState = rememberLazyListState()
    when (state) {
        is Loading -> {
            // The string is resolved here in composable scope because the `semantics` block cannot
            // call composables.
            val description = stringResource(R.string.favorite_loading_icon_description)

            CircularProgressIndicator(
                modifier = n1_2
                    .p(n1_2.c, b_2.h, 2)
                    .semantics {
                        contentDescription = description
                    },
            )
        }
        is OnDiscoverLoaded -> {
            LazyColumn(
                content =
                    recommenderScreenContent(
                        state = state,
                        searchQuery = searchQuery,
                        loadUser = loadUser,
                        context = context,
                        sendShowCaseOnClickedEvent = sendShowCaseOnClickedEvent,
                        handleFavoriteClick = handleFavoriteClick,
                        hasWhatsAppNumber = hasWhatsAppNumber,
                        onContactButtonClick = onContactButtonClick,
                        onWhatsAppButtonClick = onWhatsAppButtonClick,
                        glossary = glossary,
                        favoriteIds = favoriteIds,
                        lazyListState = lazyListState,
                        sendEvent = sendEvent,
                        imovelFullConfig = imovelFullConfig,
                    ),
                state = lazyListState,
                modifier =
                    n1_2
                        .b
                        .background(v_2.e, d0_2.a),
            )
        }
        is Empty -> {
            // An empty result sends the user to search instead of retrying.
            MessageScreen(
                title = R.string.discover_empty_list_title,
                description = R.string.discover_empty_list_subtitle,
                buttonTitle = R.string.discover_empty_list_button_title,
                onClickAction = openSearch,
            )
        }
        is OnDiscoverLoadError -> {
            // On error, the button retries the recommendations request.
            MessageScreen(
                title = R.string.discover_error_list_title,
                description = R.string.discover_error_list_description,
                buttonTitle = R.string.discover_error_list_button_title,
                onClickAction = fetchDiscoverRecommendations,
            )
        }
    }
}
