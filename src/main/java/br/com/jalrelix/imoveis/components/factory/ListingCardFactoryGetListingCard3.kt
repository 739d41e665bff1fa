/*
 * Keeps every argument of one GetListingCard call so that the same card can be composed again on a
 * later composer with identical inputs. Invoking it replays that call once on the composer it
 * receives. Beyond the captured values it holds no state, and those values are never modified
 * after construction.
 */
package br.com.jalrelix.imoveis.components.factory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio

import ui.listingcard.entity.AndroidViewsListing

/**
 * The fields mirror GetListingCard's parameters one to one, including the three changed words and
 * the default mask taken from the first call.
 */
internal class ListingCardFactoryGetListingCard3(
    private val receiver: ListingCardFactory,
    private val modifier: Modifier,
    private val listing: AndroidViewsListing,
    private val galleryType: GalleryType,
    private val galleryAspectRatio: GalleryAspectRatio,
    private val isFixedTopCard: Boolean,
    private val isDeduplicationCard: Boolean,
    private val isMapCard: Boolean,
    private val isApproximated: Boolean,
    private val showOnlyPrice: Boolean,
    private val isViewedListing: Boolean,
    private val listingCount: Int?,
    private val cardHeight: Int?,
    private val onHeightChanged: (Int) -> Unit,
    private val onCardClicked: () -> Unit,
    private val onGalleryScrolled: (Int) -> Unit,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val imageHeader: ((Modifier, Composer, Int) -> Unit)?,
    private val onAccessPropertiesClicked: (() -> Unit)?,
    private val headerSection: Function3<*, *, *, Unit>?,
    private val contactSection: ((Composer, Int) -> Unit)?,
    private val bottomSection: ((Composer, Int) -> Unit)?,
    private val onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)?,
    private val campaignStamp: Function3<*, *, *, Unit>?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val default: Int
) : Function2<Any?, Int, Unit> {
    /**
     * Repeats GetListingCard with the values captured from the first call. The composer comes from
     * it, and it1 is ignored. changed gets bit 0 set before updateChangedFlags. changed1 and changed2 go
     * through updateChangedFlags as they are, and default is passed unchanged.
     */
    override fun invoke(it: Any?, it1: Int) {
        // The arguments must keep GetListingCard's parameter order. Example: changed = 4 becomes 5
        // before updateChangedFlags. If the first argument is not a Composer, the cast throws
        // ClassCastException.
        receiver.GetListingCard(
            modifier, listing, galleryType, galleryAspectRatio,
            isFixedTopCard, isDeduplicationCard, isMapCard,
            isApproximated, showOnlyPrice, isViewedListing,
            listingCount, cardHeight, onHeightChanged,
            onCardClicked, onGalleryScrolled, onFavoriteClicked,
            imageHeader, onAccessPropertiesClicked, headerSection,
            contactSection, bottomSection, onDevelopmentUnitClicked,
            campaignStamp, it as Composer, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1), updateChangedFlags(changed2),
            default
        )
    }
}
