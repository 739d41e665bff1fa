/*
 * Declares the composables a feature screen asks the host app to draw, from theme wrappers to
 * listing cards and a paged list. Every member is @Composable and returns Unit, so the screen
 * learns of user actions only through the lambdas it passes in. Two theme entry points are
 * declared: GetDesignSystemTheme and GetTheme.
 */
package resourceprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.jalderex.core.domain.entity.listing.Listing

/**
 * Composables that a host app hands to a feature screen (the publisher's result page and the
 * review screens), so the feature draws them with the app's own components.
 */
interface ResourceProvider {
    @Composable
    fun GetAccountImage(modifier: Modifier, logoUrl: String)

    @Composable
    fun GetCustomSnackbar(message: String, iconRes: Int)

    @Composable
    fun GetDesignSystemTheme(content: @Composable () -> Unit)

    @Composable
    fun GetLeadButtons(modifier: Modifier, listing: Listing, onContactButtonClick: () -> Unit)

    @Composable
    fun GetLeadModalBottomSheet(listing: Listing, onDismissBottomSheet: () -> Unit)

    /**
     * contactSection is a composable slot that receives a Modifier. onFavoriteSuccess reports a
     * Boolean and a String, and onSnackBarAction reports a String and an Int.
     */
    @Composable
    fun GetListingCard(
        modifier: Modifier,
        listPosition: Int,
        metrics: Int,
        listing: Listing,
        favoriteIds: List<String>,
        viewedIds: List<String>,
        onFavoriteSuccess: (Boolean, String) -> Unit,
        onSnackBarAction: (String, Int) -> Unit,
        contactSection: @Composable (modifier: Modifier) -> Unit
    )

    @Composable
    fun GetMessageView(
        modifier: Modifier,
        imagePainter: Painter,
        imageContentDescription: String?,
        title: String,
        subtitle: String,
        textButton: String?,
        buttonAction: () -> Unit
    )

    /**
     * items are typed as Any, so renderItem receives each one uncast, along with its index. header
     * is a separate composable slot, and showPaginationLoading is a flag passed beside onNextPage.
     */
    @Composable
    fun GetPagedLazyColumn(
        modifier: Modifier,
        state: LazyListState,
        verticalArrangement: Arrangement.Vertical,
        items: List<Any>,
        onNextPage: () -> Unit,
        showPaginationLoading: Boolean,
        header: @Composable () -> Unit,
        renderItem: @Composable (index: Int, item: Any) -> Unit
    )

    @Composable
    fun GetTextButton(modifier: Modifier, title: String, textStyle: TextStyle, onClick: () -> Unit)

    @Composable
    fun GetTheme(content: @Composable () -> Unit)
}
