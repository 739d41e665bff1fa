/*
 * Declares the composables the result page draws through the app: header, cards, lists, map, bars
 * and theme. It extends the common ResourceProvider, so any implementation is also one of those.
 * All members are @Composable and return Unit. The page's data goes in as parameters, and user
 * actions come back through lambdas.
 */
package resources

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jallelin.resultpage.ResultPageFilterState
import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.ListingCardType
import listingcard.ListingCardData

/**
 * Composables the result page draws through the app: header, cards, lists, map, bars and theme.
 */
interface ResultPageComposableResourceProvider : ResourceProvider {
    @Composable
    fun GetHeader(
        modifier: Modifier,
        resultPageFilterState: ResultPageFilterState,
        onMapShown: (Boolean) -> Unit,
        onResultPageReload: () -> Unit,
        onMapReload: () -> Unit,
        onCampaignFilterClicked: (Any, Boolean) -> Unit,
        onCallUpdateFilterCount: () -> Unit
    )

    /**
     * onRetry is a nullable lambda, so the button can be drawn with no retry action, while an
     * Activity is always required.
     */
    @Composable
    fun GetRetryButton(modifier: Modifier, activity: Activity, buttonText: String, onRetry: (() -> Unit)?)

    @Composable
    fun GetListingCard(
        modifier: Modifier,
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        listingCardData: ListingCardData
    )

    /**
     * key is nullable and, when given, maps an index and an item to a key. items are typed as Any,
     * so renderItem receives them uncast. canPaginate is a flag passed beside onNextPage.
     */
    @Composable
    fun GetPagedLazyColumn(
        modifier: Modifier,
        state: LazyListState,
        verticalArrangement: Arrangement.Vertical,
        items: List<Any>,
        onNextPage: () -> Unit,
        canPaginate: Boolean,
        key: ((Int, Any) -> Any)?,
        renderItem: @Composable (Any) -> Unit
    )

    /**
     * data, map and activityResultLauncher are nullable. favoriteIds is a list of ids passed
     * alongside the listings.
     */
    @Composable
    fun GetFixedTopCard(
        modifier: Modifier,
        listings: List<Listing>,
        typeListing: ListingCardType,
        data: AnalyticsData?,
        favoriteIds: List<String>,
        map: Map<String, FilterParams>?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    )

    @Composable
    fun GetDeduplicationCard(modifier: Modifier, listing: Listing, index: Int, count: Int)

    @Composable
    fun GetDeduplicationHeader(modifier: Modifier, listing: Listing?)

    @Composable
    fun GetMapView(modifier: Modifier, visible: Boolean)

    @Composable
    fun GetTopBar(title: String, onCloseScreenClick: () -> Unit)

    @Composable
    fun GetDesignSystemTheme(content: @Composable () -> Unit)

    @Composable
    fun GetMessageView(modifier: Modifier, onRetryButtonClick: () -> Unit)

    @Composable
    fun GetSecondaryButton(modifier: Modifier)
}
