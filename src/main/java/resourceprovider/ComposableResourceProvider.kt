/*
 * Declares the composables the listing detail page draws through the app; most of them take an
 * LDPListing, a Modifier or callbacks. Every member is @Composable, so each is called only from
 * composition. Each returns Unit, so results reach the page only through the lambda parameters.
 */
package resourceprovider

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import state.ButtonState
import chipstate.ChipState
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.priceinfo.Stamp2
import navigation.LDPNavigationProvider

/**
 * Composables that the app hands to the listing detail page, so the page draws its gallery, lead
 * buttons, stamps, links and tabs with the app's own components.
 */
interface ComposableResourceProvider {
    /**
     * developerUnityPrice is nullable, so the button can be asked for with no price.
     */
    @Composable
    fun GetDeveloperUnityLeadButton(modifier: Modifier, listing: LDPListing, developerUnityPrice: Double?, onClick: () -> Unit)

    @Composable
    fun GetLeadButton(modifier: Modifier, text: String, ldpListing: LDPListing)

    @Composable
    fun GetVideoContent(videoUrl: String)

    @Composable
    fun Badge(text: String)

    @Composable
    fun CollapsablePriceView(listingId: String, contentData: @Composable () -> Unit)

    @Composable
    fun GetDesignSystemTheme(content: @Composable () -> Unit)

    @Composable
    fun GetMapGalleryView(listing: LDPListing)

    @Composable
    fun GetStreetView(listing: LDPListing)

    @Composable
    fun GetGallery(listing: LDPListing, isCurrentFavorite: Boolean, favoriteClick: () -> Unit, shareClick: () -> Unit)

    /**
     * This is one of two GetChip overloads. It takes a starting Boolean and reports a Boolean on
     * click. The next one takes a ChipState, a plain click callback and a Modifier.
     */
    @Composable
    fun GetChip(title: String, stateInitial: Boolean, onClick: (Boolean) -> Unit)

    @Composable
    fun GetChip(label: String, state: ChipState, onClick: () -> Unit, modifier: Modifier)

    @Composable
    fun GetShortcutButtonView(painter: Painter, galleryItemTab: String, text: String, onClick: (String) -> Unit)

    @Composable
    fun GetLink(
        modifier: Modifier,
        label: String,
        icon: ImageVector?,
        isUnderlined: Boolean,
        textStyle: TextStyle,
        color: Color,
        action: () -> Unit
    )

    /**
     * tabsContent is a LinkedHashMap, so its keys iterate in insertion order. Each key holds a
     * list of string pairs, and the out projections accept maps of subtypes. googleMaps is
     * nullable.
     */
    @Composable
    fun GetTabListView(
        tabsContent: LinkedHashMap<out String, out List<Pair<String, String>>>,
        googleMaps: String?,
        mapAccessibility: Int,
        listingId: String,
        adjustTabList: Boolean
    )

    @Composable
    fun GetSimilarsCarouselView(originListingId: String)

    @Composable
    fun GetDeveloperUnitGallery(modifier: Modifier, listing: LDPListing, navigationProvider: LDPNavigationProvider)

    /**
     * composableItems holds composable lambdas rather than data, so callers build each item's
     * content themselves; key is a Long.
     */
    @Composable
    fun GetHorizontalList(modifier: Modifier, key: Long, contentDescription: String, composableItems: List<@Composable () -> Unit>)

    /**
     * The field works on TextFieldValue, so the text and its selection travel together, and
     * onTextChanged gets the whole value back.
     */
    @Composable
    fun GetInputField(modifier: Modifier, placeholder: String, text: TextFieldValue, onTextChanged: (TextFieldValue) -> Unit)

    @Composable
    fun GetDataZapStamp(stamp: Stamp2, textStyle: TextStyle)

    @Composable
    fun GetCardStamp(stamp: String)

    @Composable
    fun GetButtonTertiary(modifier: Modifier, text: String, onClick: () -> Unit)

    @Composable
    fun GetButtonPrimary(modifier: Modifier, text: String, state: ButtonState, onClick: () -> Unit)

    @Composable
    fun GetButtonLink(modifier: Modifier, text: String, onClick: () -> Unit)

    @Composable
    fun Pin(currentValueFormatted: String, price: Float)

    /**
     * titleRes is an Int resource id, while subtitleText, button and icon are nullable strings.
     * actionButton is drawn with a ColumnScope receiver.
     */
    @Composable
    fun GetMessageView(
        modifier: Modifier,
        titleRes: Int,
        subtitleText: String?,
        button: String?,
        icon: String?,
        titleStyle: TextStyle,
        actionButton: @Composable ColumnScope.() -> Unit
    )
}
