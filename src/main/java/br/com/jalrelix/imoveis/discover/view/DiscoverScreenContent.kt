/*
 * Draws the discover screen for its current state and builds one horizontal carousel per
 * recommender. `RecommenderScreen` switches on the destination state. It shows a spinner, a lazy
 * list filled by `RecommenderListContent`, or a message screen whose button either opens search or
 * fetches again. `RecommenderItem` pairs each domain listing with the prepared card at the same
 * index. It passes click, favorite and contact actions through to the card. All behavior comes in
 * as callbacks, and the only state kept here is the remembered scroll state of the list.
 */
package br.com.jalrelix.imoveis.discover.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography

/**
 * Requires `mappedListings` to have at least as many entries as `discoverRecommender.listings`.
 * With 3 listings and 2 cards, rank 2 reads past the end and throws `IndexOutOfBoundsException`.
 * Extra cards are simply never shown.
 */
@Composable
fun RecommenderItem(
    discoverRecommender: DiscoverRecommender,
    mappedListings: List<AndroidViewsListing>,
    sendShowCaseOnClickedEvent: (DiscoverRecommender, AndroidViewsListing, Int, Boolean) -> Unit,
    handleFavoriteClick: (String, (Boolean) -> Unit, Boolean) -> Unit,
    isContactEnabled: Boolean = false,
    hasWhatsAppNumber: (Listing) -> Boolean,
    onContactButtonClick: (Listing) -> Unit,
    onWhatsAppButtonClick: (Listing) -> Unit,
) {
    // Each carousel item pairs the prepared card at a position with the domain listing at that
    // position. The card draws the listing; clicks, favorites and leads go through the listing.
    HorizontalList(
        composableItems = discoverRecommender.listings.mapIndexed { rank, listing ->
            val card = mappedListings[rank]
            // The showcase wrapper drops the flag it receives and always forwards false. The
            // favorite wrapper casts the id to String, so a non-String id throws
            // `ClassCastException` when tapped.
            val item: @Composable () -> Unit = {
                RecommenderCardContent(
                    modifier = Modifier,
                    androidViewsListing = card,
                    sendShowCaseOnClickedEvent = { recommender, cardListing, index, _ ->
                        sendShowCaseOnClickedEvent(recommender, cardListing, index, false)
                    },
                    recommender = discoverRecommender,
                    index = rank,
                    handleFavoriteClick = { id, toggleState, isFavorite ->
                        handleFavoriteClick(id as String, toggleState, isFavorite)
                    },
                    listing = listing,
                    isContactEnabled = isContactEnabled,
                    hasWhatsappNumber = hasWhatsAppNumber,
                    onContactButtonClick = onContactButtonClick,
                    onWhatsAppButtonClick = onWhatsAppButtonClick,
                )
            }
            // The lambda itself, not its result, is collected, giving one composable per listing
            // in list order. The carousel title is the recommender's description.
            item
        },
        title = discoverRecommender.description,
        contentDescription = stringResource(R.string.similar_carousel_description),
        textStyle = AppTypography.typography.subtitle1,
    )
}

/**
 * A null state matches no branch, so nothing is drawn until a state arrives.
 */
@Composable
internal fun RecommenderScreen(
    state: DiscoverDestination?,
    fetchDiscoverRecommendations: () -> Unit,
    userName: String?,
    loadUser: () -> Unit,
    glossary: Glossary,
    favoriteIds: List<String>,
    isContactEnabled: Boolean,
    hasWhatsAppNumber: (Listing) -> Boolean,
    sendShowCaseOnClickedEvent: (DiscoverRecommender, AndroidViewsListing, Int, Boolean) -> Unit,
    handleFavoriteClick: (String, (Boolean) -> Unit, Boolean) -> Unit,
    sendEvent: (Int, DiscoverRecommender) -> Unit,
    openSearch: () -> Unit,
    onWhatsAppButtonClick: (Listing) -> Unit,
    onContactButtonClick: (Listing) -> Unit,
) {
    val context = LocalContext.current
    // The scroll state is remembered at this position, so the loaded list keeps its scroll offset
    // across recompositions. The same object goes to both the `LazyColumn` and
    // `RecommenderListContent`, so the content reads the real position of the list.
    val lazyListState = rememberLazyListState()
    when (state) {
        is Loading -> {
            // The string is resolved here because `stringResource` is composable and cannot be
            // called inside the non-composable semantics block.
            val description = stringResource(R.string.favorite_loading_icon_description)

            // `fillMaxSize` then `wrapContentSize(Center)` takes the whole area but keeps the
            // indicator at its own size, centered.
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize()
                    .wrapContentSize(Alignment.Center)
                    .semantics {
                        contentDescription = description
                    },
            )
        }
        is OnDiscoverLoaded -> {
            // The item builder returned by `RecommenderListContent` fills the list. A null user
            // name is passed on as an empty string.
            LazyColumn(
                content =
                    RecommenderListContent(
                        onDiscoverLoaded = state,
                        userName = userName.orEmpty(),
                        loadUser = loadUser,
                        context = context,
                        sendShowCaseOnClickedEvent = sendShowCaseOnClickedEvent,
                        handleFavoriteClick = handleFavoriteClick,
                        hasWhatsAppNumber = hasWhatsAppNumber,
                        onContactButtonClick = onContactButtonClick,
                        onWhatsAppButtonClick = onWhatsAppButtonClick,
                        glossary = glossary,
                        favoriteIds = favoriteIds,
                        listState = lazyListState,
                        sendEvent = sendEvent,
                        isContactEnabled = isContactEnabled,
                    ),
                state = lazyListState,
                modifier =
                    Modifier.fillMaxHeight()
                        .background(Color.White, RectangleShape),
            )
        }
        is Empty -> {
            // With no recommendations, the button leads the user to search.
            MessageScreen(
                textTitle = R.string.discover_empty_list_title,
                textBody = R.string.discover_empty_list_subtitle,
                textCta = R.string.discover_empty_list_button_title,
                onButtonClick = openSearch,
            )
        }
        is OnDiscoverLoadError -> {
            // On a load error, the button fetches the recommendations again instead of opening
            // search.
            MessageScreen(
                textTitle = R.string.discover_error_list_title,
                textBody = R.string.discover_error_list_description,
                textCta = R.string.discover_error_list_button_title,
                onButtonClick = fetchDiscoverRecommendations,
            )
        }
    }
}
