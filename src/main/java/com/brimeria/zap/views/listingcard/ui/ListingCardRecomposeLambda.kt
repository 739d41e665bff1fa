/*
 * Holds every argument of one ListingCard call, so that the card can be composed again with
 * exactly the same inputs when its scope is asked to recompose.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import ui.listingcard.entity.AndroidViewsListing

/**
 * Lambda for recomposition scope.
 */
internal class ListingCardRecomposeLambda(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val listing: AndroidViewsListing,
    private val galleryType: GalleryType,
    private val galleryAspectRatio: GalleryAspectRatio,
    private val cardHeight: Int?,
    private val onHeightChanged: Function1<Int, Unit>?,
    private val onCardClicked: Function0<Unit>,
    private val onGalleryScrolled: Function1<Int, Unit>,
    private val headerSection: Function3<Modifier, Composer, Int, Unit>?,
    private val imageHeader: Function3<Modifier, Composer, Int, Unit>?,
    private val descriptionHeader: Function2<Composer, Int, Unit>?,
    private val accountImage: Function3<Modifier, Composer, Int, Unit>?,
    private val addressSection: Function2<Composer, Int, Unit>,
    private val livingSpacesSection: Function2<Composer, Int, Unit>,
    private val priceSection: Function2<Composer, Int, Unit>,
    private val contactSection: Function2<Composer, Int, Unit>?,
    private val bottomSection: Function2<Composer, Int, Unit>?,
    private val campaignImage: Function3<Modifier, Composer, Int, Unit>?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming i is ignored. The stored changed value has its lowest bit forced on, e.g.
     * changed = 4 becomes 4 or 1 = 5. Both changed and changed1 then pass through
     * updateChangedFlags. Finally ListingCard runs again with every stored slot, callback and the
     * original default mask, so the rebuilt card matches the last call except for those adjusted
     * flags.
     */
    override fun invoke(composer: Composer, i: Int) {
        ListingCard(
            modifier,
            backgroundColor,
            listing,
            galleryType,
            galleryAspectRatio,
            cardHeight,
            onHeightChanged,
            onCardClicked,
            onGalleryScrolled,
            headerSection,
            imageHeader,
            descriptionHeader,
            accountImage,
            addressSection,
            livingSpacesSection,
            priceSection,
            contactSection,
            bottomSection,
            campaignImage,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default
        )
    }
}
