/*
 * Builds the Discover list's lazy-column content: one header item, then one row per recommender in
 * the loaded Discover state. The instance is itself the LazyListScope builder, so it can be passed
 * wherever list content is expected, and it forwards each constructor callback unchanged to
 * DiscoverHeader or RecommenderItem. Each row maps its listings during composition and watches the
 * shared listState, calling sendEvent when the row becomes fully visible.
 */
package br.com.jalrelix.imoveis.discover.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import br.com.jalrelix.imoveis.discover.DiscoverRecommender
import br.com.jalrelix.imoveis.discover.OnDiscoverLoaded
import br.com.jalrelix.imoveis.discover.ui.DiscoverHeader
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import mapper.ListingMapper
import ui.listingcard.entity.AndroidViewsListing as ListingModel

internal class RecommenderListContent(
    private val onDiscoverLoaded: OnDiscoverLoaded,
    private val userName: String,
    private val loadUser: Function0<Unit>,
    private val context: Context,
    private val sendShowCaseOnClickedEvent: Function4<DiscoverRecommender, ListingModel, Int, Boolean, Unit>,
    private val handleFavoriteClick: Function3<String, Function1<Boolean, Unit>, Boolean, Unit>,
    private val isContactEnabled: Boolean,
    private val hasWhatsAppNumber: Function1<Listing, Boolean>,
    private val onContactButtonClick: Function1<Listing, Unit>,
    private val onWhatsAppButtonClick: Function1<Listing, Unit>,
    private val glossary: Glossary,
    private val favoriteIds: List<String>,
    private val listState: LazyListState,
    private val sendEvent: Function2<Int, DiscoverRecommender, Unit>
) : Function1<LazyListScope, Unit> {
    /**
     * The header is added before the recommender rows, and the visibility check below relies on
     * that order because it shifts every recommender's list position by one.
     */
    public override operator fun invoke(lazyListScope: LazyListScope): Unit {
        lazyListScope.item {
            // The login callback gets a launcher from DiscoverHeader and launches an intent for
            // MainNavActivity built from the stored context.
            DiscoverHeader(
                userName = userName,
                onLoadUserState = { loadUser() },
                onLoginButtonClick = { loginActivityResultLauncher ->
                    loginActivityResultLauncher.launch(
                        Intent(
                            this@RecommenderListContent.context,
                            MainNavActivity::class.java
                        )
                    )
                }
            )
        }
        // Only DiscoverRecommender entries become rows, so a row index refers to this filtered
        // list, not the original one. An empty result leaves only the header.
        val recommenders: List<DiscoverRecommender> = onDiscoverLoaded.recommenders.filterIsInstance<DiscoverRecommender>()
        // With key set to null, rows are identified by position. Each row maps its listings
        // through ListingMapper with the glossary and favoriteIds each time it composes, passing
        // null as the second argument.
        lazyListScope.items(
            count = recommenders.size,
            contentType = { index: Int ->
                recommenders[index]
                null
            },
            itemContent = { index: Int ->
                val discoverRecommender: DiscoverRecommender = recommenders[index]
                val listings: List<Listing> = discoverRecommender.listings
                val mappedListings = listings.map { listing: Listing ->
                    ListingMapper.mapListing(
                        listing,
                        null,
                        this@RecommenderListContent.glossary,
                        this@RecommenderListContent.favoriteIds
                    )
                }
                RecommenderItem(
                    discoverRecommender = discoverRecommender,
                    mappedListings = mappedListings,
                    sendShowCaseOnClickedEvent = { recommender: DiscoverRecommender, listing: ListingModel, position: Int, isFavorite: Boolean ->
                        this@RecommenderListContent.sendShowCaseOnClickedEvent(recommender, listing, position, isFavorite)
                    },
                    handleFavoriteClick = { listingId: String, toggleState: Function1<Boolean, Unit>, isFavorite: Boolean ->
                        this@RecommenderListContent.handleFavoriteClick(listingId, toggleState, isFavorite)
                    },
                    isContactEnabled = this@RecommenderListContent.isContactEnabled,
                    hasWhatsAppNumber = { listing: Listing ->
                        this@RecommenderListContent.hasWhatsAppNumber(listing)
                    },
                    onContactButtonClick = { listing: Listing ->
                        this@RecommenderListContent.onContactButtonClick(listing)
                    },
                    onWhatsAppButtonClick = { listing: Listing ->
                        this@RecommenderListContent.onWhatsAppButtonClick(listing)
                    }
                )
                val isVisible: State<Boolean> = remember {
                    // derivedStateOf reads listState.layoutInfo, so it recomputes on scroll but
                    // notifies readers only when the Boolean changes. remember keeps one instance
                    // per row.
                    derivedStateOf {
                        val layoutInfo = this@RecommenderListContent.listState.layoutInfo
                        val visibleItemsInfo: List<LazyListItemInfo> = layoutInfo.visibleItemsInfo
                        val iterator: Iterator<LazyListItemInfo> = visibleItemsInfo.iterator()
                        var fullyVisible = false
                        // The header occupies position 0, so this recommender sits at index + 1.
                        while (iterator.hasNext()) {
                            val lazyListItemInfo = iterator.next()
                            // A row is fully visible when its top is at or below the viewport
                            // start and its bottom is at or above viewportEndOffset. For example,
                            // offset 120, size 300 and viewportEndOffset 400 give a bottom of 420,
                            // which is past 400, so the row does not count as visible.
                            if (lazyListItemInfo.index == index + 1 && lazyListItemInfo.offset >= 0 && lazyListItemInfo.offset + lazyListItemInfo.size <= layoutInfo.viewportEndOffset) {
                                fullyVisible = true
                                break
                            }
                        }
                        // If the row is missing from visibleItemsInfo, no match is found and the
                        // result is false.
                        fullyVisible
                    }
                }
                LaunchedEffect(key1 = isVisible.value) {
                    // The effect restarts each time the flag flips, and only a flip to true sends
                    // an event. A row therefore reports once each time it scrolls fully into view,
                    // using its filtered index rather than its list position.
                    if (isVisible.value) {
                        this@RecommenderListContent.sendEvent(index, discoverRecommender)
                    }
                }
            },
            key = null
        )
    }
}
