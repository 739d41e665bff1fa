/*
 * Hosts the result page's LazyColumn and turns its scroll state into callbacks. A LazyListState is
 * created from listPosition, and two effects watch its layoutInfo. One reports the first layout
 * that holds items, once, through processInitialLoad. The other waits for layout changes to
 * settle, compares the first visible index and offset with the previous ones to call
 * onListScrolledUp or onListScrolledDown, and then calls onNewScroll and processScrollStop. The
 * rows themselves come from MainListBuilder, which receives the selected campaign and lastIndex.
 */
package com.jallelin.resultpage.ui.compose

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.jallelin.resultpage.ResultPageCampaignState
import com.jallelin.resultpage.domain.ResultInfo
import com.jallelin.resultpage.domain.ResultPageConfig
import app.resultpage.MainListData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.take

@Composable
fun MainList(
    data: MainListData,
    resultInfo: ResultInfo?,
    listingConfig: ResultPageConfig,
    rpResultLauncher: ActivityResultLauncher<Intent>?,
    listPosition: Int,
    processInitialLoad: (LazyListLayoutInfo) -> Unit,
    onNewScroll: (LazyListLayoutInfo) -> Unit,
    onListScrolledDown: () -> Unit,
    onListScrolledUp: () -> Unit,
    processScrollStop: (LazyListLayoutInfo) -> Unit,
    debounceMillis: Long,
    onScrollToBottom: () -> Unit,
    onCampaignHeaderInfoClick: () -> Unit,
) {
    // This is recomputed when the highlight or listing lists change; with 2 highlights and 10
    // listings, lastIndex is 11.
    val lastIndex by remember(data.resultListings.highlights, data.resultListings.listings) {
        derivedStateOf {
            data.resultListings.highlights.size + data.resultListings.listings.size - 1
        }
    }

    // A new listPosition creates a fresh state scrolled to that index, which also restarts the
    // scroll effect keyed on listState.
    val listState by remember(listPosition) {
        mutableStateOf(LazyListState(listPosition))
    }

    // The starting index and offset are read when the effect starts, so the first comparison
    // measures movement from that point.
    LaunchedEffect(listState, onListScrolledDown, onListScrolledUp, debounceMillis) {
        var previousFirstIndex = listState.firstVisibleItemIndex
        var previousFirstOffset = listState.firstVisibleItemScrollOffset

        // Debounce lets a layout through only after layoutInfo has stayed unchanged for
        // debounceMillis. Scan then emits the seed (null, null), then (null, first), then
        // (previous, current), so the filter drops the seed and the first settled layout. The
        // callbacks therefore begin with the second settled layout.
        snapshotFlow { listState.layoutInfo }
            .debounce(debounceMillis)
            // Pair each layout info with the previous one and skip the first emission
            .scan(Pair<LazyListLayoutInfo?, LazyListLayoutInfo?>(null, null)) { oldState, newState ->
                oldState.second to newState
            }
            .filterNot { it.first == null }
            .map { it.second }
            .filterNotNull()
            .collectLatest { layoutInfo ->
                val currentFirstIndex = listState.firstVisibleItemIndex
                // collectLatest cancels an unfinished handler when a newer layout arrives.
                val currentFirstOffset = listState.firstVisibleItemScrollOffset

                // An upward scroll means a smaller first index, or the same index with a smaller
                // offset; for example, (5, 120) to (5, 40) counts as up. When both index and
                // offset are equal, neither callback runs.
                if (previousFirstIndex > currentFirstIndex ||
                    previousFirstIndex == currentFirstIndex && previousFirstOffset > currentFirstOffset
                ) {
                    onListScrolledUp()
                }
                if (previousFirstIndex < currentFirstIndex ||
                    previousFirstIndex == currentFirstIndex && previousFirstOffset < currentFirstOffset
                ) {
                    onListScrolledDown()
                }

                // The previous values are updated only after both comparisons, so each settled
                // layout is compared with the one just before it.
                previousFirstIndex = currentFirstIndex
                previousFirstOffset = currentFirstOffset

                // onNewScroll always runs before processScrollStop for the same layout.
                onNewScroll(layoutInfo)

                processScrollStop(layoutInfo)
            }
    }

    // Keyed on Unit, this runs once for the composable's lifetime; take(1) ends the flow after the
    // first layout whose totalItemsCount is above zero.
    LaunchedEffect(Unit) {
        snapshotFlow { listState.layoutInfo }
            .distinctUntilChanged()
            .filter { it.totalItemsCount > 0 }
            .take(1)
            .collect { processInitialLoad(it) }
    }

    LazyColumn(
        state = listState,
        modifier = Modifier.semantics {
            // The same tag string serves as both the content description and the test tag.
            contentDescription = ResultPageTestTags.listingsLazyColumn
        }.testTag(ResultPageTestTags.listingsLazyColumn),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The campaign is that of the first selected ResultPageCampaignState, or null if none is
        // selected. The builder is invoked at once with this LazyListScope as its argument.
        MainListBuilder(
            thisApply = data,
            campaign = data.campaignsFilters.filterIsInstance<ResultPageCampaignState>()
                .firstOrNull { it.isSelected }?.campaign,
            onCampaignHeaderInfoClick = onCampaignHeaderInfoClick,
            listingConfig = listingConfig,
            resultInfo = resultInfo,
            rpResultLauncher = rpResultLauncher,
            lastIndex = lastIndex,
            onScrollToBottom = onScrollToBottom,
        )(this)
    }
}

/**
 * Being a data class, two keys are equal only when both the index and the listing match. A lazy
 * list saves its keys in a Bundle, so the key is Serializable; the listing isn't written.
 */
internal data class ListingKey(
    val i: Int,
    @Transient val listing: Any?,
) : java.io.Serializable

internal object ResultPageTestTags {
    const val listingsLazyColumn = "listings-lazy-column"
}
