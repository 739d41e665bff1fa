package br.com.jalrelix.imoveis.resultpage

import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.content.Intent
import com.jalderex.core.domain.entity.listing.Listing
import com.jallelin.resultpage.domain.AnalyticsData
import app.gallery.model.ListingMapper2

/**
 * Tracks the selected listing of the fixed top card and opens its detail page.
 */
internal class FixedTopCardSelectionCallback(
    private val listings: List<Listing>,
    private val analyticsData: AnalyticsData?,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listingAfterSelectedItem: Map<Int, Listing>?,
    private val context: Context,
    private val favoriteIds: List<String>,
    private val resultLauncher: ActivityResultLauncher<Intent>
) : (String, Int) -> Unit {
    override fun invoke(listingId: String, index: Int) {
        // An index outside the list ends the call with no tracking and no navigation.
        val listing = listings.getOrNull(index) ?: return
        // Without analytics data, tracking is skipped but the detail page still opens.
        analyticsData?.let {
            provider.trackSeeDetails(it, listing, true)
        }
        // Keys are kept and every value becomes the id of its own listing. A null map stays null.
        val listingAfterSelectedItemMap = listingAfterSelectedItem?.mapValues { it.value.id }
        // Favorite state comes from the favoriteIds list given at construction.
        provider.navigationProvider.openLDP(
            context = context,
            listingId = listingId,
            isDevelopment = ListingMapper2.isDevelopment(listing),
            isFavorite = favoriteIds.contains(listingId),
            listingIDAfterIndex = listingAfterSelectedItemMap,
            launcher = resultLauncher
        )
    }
}
