package br.com.jalrelix.imoveis.components.factory

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import app.theme.AppColors
import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType
import br.com.jalrelix.imoveis.components.ui.ListingBadgeComponents
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import app.drawables.R
import com.brimeria.designsystem.components.zap.button.ButtonStyle
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.typography.Typography
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.ldp.ext.ListingExtKt
import com.brimeria.zap.views.developer.units.DeveloperUnitSelectorLayoutKt
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.listingcard.ui.ListingCardLabels
import com.brimeria.zap.views.listingcard.ui.ListingCardViewsKt
import app.dispatch2.AppUtilsKt
import e6.ComponentsResourceProvider
import kotlin.collections.s_2
import app.remoteconfig.TierNameRepository
import spacing.Spacing
import app.developer.DeveloperUnitItem
import ui.listingcard.entity.AndroidViewsListing
import app.links.StringResources
import resources.ResourceProvider

/**
 * Builds each card section as a composable lambda and hands them all to ListingCard. The dirty,
 * dirty1 and dirty2 masks carry the caller's changed bits and are re-sliced with fixed shifts and
 * masks for each child call.
 */
internal class ListingCardFactoryGetListingCard2(
    private val modifier: Modifier,
    private val listing: AndroidViewsListing,
    private val resourceProvider: ComponentsResourceProvider,
    private val isFixedTopCard: Boolean,
    private val galleryType: GalleryType,
    private val galleryAspectRatio: GalleryAspectRatio,
    private val cardHeight: Int?,
    private val onHeightChanged: (Int) -> Unit,
    private val onCardClicked: () -> Unit,
    private val onGalleryScrolled: (Int) -> Unit,
    private val headerSection: Function3<*, *, *, Unit>?,
    private val context: Context,
    private val dirty: Int,
    private val campaignStamp: Function3<*, *, *, Unit>?,
    private val dirty1: Int,
    private val dirty2: Int,
    private val isViewedListing: Boolean,
    private val imageHeader: ((Modifier, Composer, Int) -> Unit)?,
    private val isApproximated: Boolean,
    private val cardResourceProvider: ResourceProvider,
    private val isDeduplicationCard: Boolean,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)?,
    private val isMapCard: Boolean,
    private val showOnlyPrice: Boolean,
    private val listingCount: Int?,
    private val onAccessPropertiesClicked: (() -> Unit)?,
    private val contactSection: ((Composer, Int) -> Unit)?,
    private val bottomSection: ((Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is bypassed only when the low changed bits equal 2 and composer.H() is true;
        // any other value runs the full body.
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val remoteConfig =
                ((resourceProvider as TierNameRepository).remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()

            // Check if RP Card Tier Layout feature is enabled
            val isTierLayoutEnabled = remoteConfig.isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED)

            // Only apply Premiere 1 styling if:
            // 1. It's Premiere 1 tier
            // 2. Feature flag is enabled
            // 3. It's not the fixed top card
            val isPremiere1Tier = listing.publicationType == PublicationType.PREMIERE_1.value
            val shouldApplyPremiere1 = isPremiere1Tier && isTierLayoutEnabled && !isFixedTopCard

            val listingCardTonalBackground = if (shouldApplyPremiere1) {
                AppColors.onBackground
            } else {
                androidx.compose.ui.graphics.v_2.e
            }

            // Fixed top cards get no image content, so ListingCard receives null for that slot.
            val imageContent = if (!isFixedTopCard) {
                androidx.compose.runtime.internal.b_2.b(
                    composer, -1685847562,
                    ListingCardFactoryGetListingCard2ImageContent(isViewedListing, listing, dirty, imageHeader, dirty1)
                )
            } else {
                null
            }

            // This reads the same RP_CARD_TIER_LAYOUT_ENABLED key as isTierLayoutEnabled. Here
            // isFixedTopCard is passed to tierBadge alongside it rather than folded into the flag.
            val isTierBadgeLayoutEnabled =
                ((resourceProvider as TierNameRepository).remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
                    .isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED)
            val diamondText = (resourceProvider as TierNameRepository).getDiamondTierName(
                context.getString(R.string.listing_card_diamond_text)
            )
            val platinumText = (resourceProvider as TierNameRepository).getPlatinumTierName(
                context.getString(R.string.listing_card_platinum_text)
            )
            // Keeps dirty bits 4-6, always sets 0x40, and moves bits 13-15 down to bits 10-12.
            // Example: dirty = 0x2010 gives 0x10 | 0x40 | 0x400 = 0x450.
            val tierBadge = ListingBadgeComponents.tierBadge(
                listing, isTierBadgeLayoutEnabled, isFixedTopCard, diamondText, platinumText, composer,
                (dirty and 0x70) or 0x40 or ((dirty shr 3) and 0x1c00)
            )

            // Stays null unless the listing is Premiere 1, is not a fixed top card, and has a
            // non-null publicationInfo.label. Unlike the background, it does not depend on the
            // remote flag.
            var premiereLabel: androidx.compose.runtime.internal.a_2? = null
            if (listing.publicationType == PublicationType.PREMIERE_1.value && !isFixedTopCard) {
                val label = listing.publicationInfo.label
                if (label != null) {
                    premiereLabel = androidx.compose.runtime.internal.b_2.b(
                        composer, -976253455, ListingCardFactoryGetListingCard2PremiereLabel(label)
                    )
                }
            }

            val addressSection = androidx.compose.runtime.internal.b_2.b(
                composer, -2077071363,
                ListingCardFactoryGetListingCard2AddressSection(
                    isApproximated, listing, cardResourceProvider, dirty, isDeduplicationCard, onFavoriteClicked, dirty1
                )
            )
            val unitsSection = androidx.compose.runtime.internal.b_2.b(
                composer, 862395518,
                ListingCardFactoryGetListingCard2UnitsSection(
                    listing, onDevelopmentUnitClicked, dirty2, dirty, cardResourceProvider
                )
            )
            val priceSection = androidx.compose.runtime.internal.b_2.b(
                composer, -493104897,
                ListingCardFactoryGetListingCard2PriceSection(
                    isDeduplicationCard, isMapCard, listing, resourceProvider, cardResourceProvider, showOnlyPrice,
                    dirty, listingCount, onAccessPropertiesClicked, dirty1
                )
            )
            val contactContent = androidx.compose.runtime.internal.b_2.b(
                composer, -1848605312,
                ListingCardFactoryGetListingCard2ContactSection(listing, onCardClicked, dirty1, contactSection)
            )
            val bottomContent = androidx.compose.runtime.internal.b_2.b(
                composer, 1090861569,
                ListingCardFactoryGetListingCard2BottomSection(dirty2, bottomSection)
            )

            // Changed flags forwarded to the card layout
            val dirtyShifted = dirty shl 3
            val dirty1Shifted = dirty1 shl 12
            // dirty shl 3 moves each 3-bit group up one slot. Example: dirty = 0x10 gives
            // dirtyShifted 0x80, which 0x380 keeps. dirty and 0xe passes bits 1-3 through, and
            // 0x200 is always set. dirty1 bits 4-15 land at 16-27 through shl 12, and bits 25-27
            // land at 28-30 through shl 3. In the second mask, dirty2 bits 7-9 go to 25-27 (0x80
            // gives 0x2000000), and 0xdb6c00 is always set.
            ListingCardViewsKt.ListingCard(
                modifier, listingCardTonalBackground, listing, galleryType, galleryAspectRatio, cardHeight,
                onHeightChanged, onCardClicked, onGalleryScrolled, headerSection, imageContent, tierBadge,
                premiereLabel, addressSection, unitsSection, priceSection, contactContent, bottomContent,
                campaignStamp, composer,
                (dirtyShifted and 0xe000) or
                    ((dirty and 0xe) or 0x200 or (dirtyShifted and 0x380) or (dirtyShifted and 0x1c00)) or
                    (0x70000 and dirty1Shifted) or
                    (0x380000 and dirty1Shifted) or
                    (0x1c00000 and dirty1Shifted) or
                    (dirty1Shifted and 0xe000000) or
                    ((dirty1 shl 3) and 0x70000000),
                ((dirty2 shl 18) and 0xe000000) or 0xdb6c00,
                0
            )
        }
    }
}

/**
 * Image slot: the seal content in a column, with the viewed label beside it in a row when the
 * listing was already viewed.
 */
private class ListingCardFactoryGetListingCard2ImageContent(
    private val isViewedListing: Boolean,
    private val listing: AndroidViewsListing,
    private val dirty: Int,
    private val imageHeader: ((Modifier, Composer, Int) -> Unit)?,
    private val dirty1: Int
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // If the caller left bits 1-3 of changed at 0, they are filled with 4 or 2 from
        // composer.h(modifier).
        val flags = if ((changed and 0xe) == 0) {
            changed or (if ((composer as o_2).h(modifier)) 4 else 2)
        } else {
            changed
        }
        // The mask is 0x5b rather than 0xb because this lambda also takes the modifier, whose bits
        // were filled in above.
        if ((flags and 0x5b) == 18 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            // Column node holding the image header content
            val measurePolicy = t_2.a(j_2.c, androidx.compose.ui.b_2.p, composer, 0)
            val composerImpl = composer as o_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
            val nodeFactory = g_2.b
            // Computed once and reused by the nested row below, which repeats the same g0,
            // n-or-p0, f0 sequence.
            val hasApplier = composerImpl.a is e_2<*>
            if (!hasApplier) {
                q_2.R()
            }
            // Every g0 here is closed by a u(true) at the end of its node. The outer one is the
            // u(true) at the bottom of this method.
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = g_2.g
            q_2.f0(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = g_2.f
            q_2.f0(composer, localMap, setLocalMap)
            val setKeyHash = g_2.j
            // The key hash is written on first insertion, or when composerImpl.R() differs from
            // keyHash.
            if (composerImpl.O || composerImpl.R() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = g_2.d
            q_2.f0(composer, materializedModifier, setModifier)
            val sealStartContent = androidx.compose.runtime.internal.b_2.b(
                composer, -1823856206,
                ListingCardFactoryGetListingCard2SealStartContent(listing, dirty, imageHeader, dirty1)
            )
            // Viewed listings wrap the seal in a row so the viewed label can sit beside it;
            // otherwise the seal content is emitted directly. Each branch opens its own d0 key and
            // ends with u(false).
            if (isViewedListing) {
                composerImpl.d0(1337631241)
                // Row node: seal content, weighted spacer and the viewed label
                val fillModifier = n1_2.a
                val verticalAlignment = androidx.compose.ui.b_2.m
                val rowMeasurePolicy = j1.b(j_2.a, verticalAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.o()
                val rowModifier = androidx.compose.ui.a_2.d(composer, fillModifier)
                if (!hasApplier) {
                    q_2.R()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                q_2.f0(composer, rowMeasurePolicy, setMeasurePolicy)
                q_2.f0(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.R() != rowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                q_2.f0(composer, rowModifier, setModifier)
                sealStartContent.invoke(composer, 6)
                if (!(1.0f > 0.0)) {
                    val message = androidx.privacysandbox.ads.adservices.java.internal.a_2.p(
                        "invalid weight ", 1.0f, "; must be greater than zero"
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1 with fill true takes the row width left after the seal, which pushes
                // ViewedLabel to the far end.
                androidx.compose.foundation.layout.b_2.e(
                    composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                )
                ListingCardViewsKt.ViewedLabel(null, false, composer, 0, 3)
                // u(true) closes the row node, then u(false) closes the d0 group; keep this order.
                composerImpl.u(true)
                composerImpl.u(false)
            } else {
                composerImpl.d0(1337631670)
                sealStartContent.invoke(composer, 6)
                composerImpl.u(false)
            }
            composerImpl.u(true)
        }
    }
}

/**
 * Seal area: the optional top labels, the seal badge and the caller's imageHeader, stacked in one
 * column.
 */
private class ListingCardFactoryGetListingCard2SealStartContent(
    private val listing: AndroidViewsListing,
    private val dirty: Int,
    private val imageHeader: ((Modifier, Composer, Int) -> Unit)?,
    private val dirty1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val modifier = Modifier
            val measurePolicy = t_2.a(j_2.c, androidx.compose.ui.b_2.p, composer, 0)
            val composerImpl = composer as o_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
            val nodeFactory = g_2.b
            if (composerImpl.a !is e_2<*>) {
                q_2.R()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composer, measurePolicy, g_2.g)
            q_2.f0(composer, localMap, g_2.f)
            val setKeyHash = g_2.j
            if (composerImpl.O || composerImpl.R() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            q_2.f0(composer, materializedModifier, g_2.d)
            // Only whether this is null is used, to pick the seal's top offset below.
            val labels = ListingCardLabels.TopLabels(listing, false, composer, (dirty and 0x70) or 0x40, 5)
            composerImpl.d0(2052898183)
            // The seal is pushed down only when labels were shown above it
            val topPadding = if (labels != null) {
                ((composer as o_2).m(DesignSystemLocals.LocalSpacing) as Spacing).small
            } else {
                0f
            }
            composerImpl.u(false)
            // sealContent may return null; then seal?.invoke draws nothing inside its group.
            val seal = ListingBadgeComponents.sealContent(
                androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                listing.publicationType, composer, 0
            )
            composerImpl.d0(2052898590)
            seal?.invoke(composer, 0)
            composerImpl.u(false)
            composerImpl.d0(1008624947)
            // imageHeader gets the plain Modifier, not the offset one. dirty1 bits 19-21 move to
            // bits 4-6, plus 6. Example: dirty1 = 0x100000 gives 0x20 | 6 = 0x26.
            imageHeader?.invoke(modifier, composer, ((dirty1 shr 15) and 0x70) or 6)
            composerImpl.u(false)
            composerImpl.u(true)
        }
    }
}

private class ListingCardFactoryGetListingCard2PremiereLabel(
    private val text: String
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0xe) == 0) {
            flags = flags or (if ((composer as o_2).h(modifier)) 4 else 2)
        }
        if ((flags and 0x5b) == 18 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            // Only bits 1-3 of flags are forwarded to HighlightLabel.
            ListingCardViewsKt.HighlightLabel(modifier, text, composer, flags and 0xe, 0)
        }
    }
}

/**
 * Address slot. Approximated locations add ApproximatedLocationLabel before addressView in a
 * shared container; otherwise addressView is emitted alone.
 */
private class ListingCardFactoryGetListingCard2AddressSection(
    private val isApproximated: Boolean,
    private val listing: AndroidViewsListing,
    private val cardResourceProvider: ResourceProvider,
    private val dirty: Int,
    private val isDeduplicationCard: Boolean,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val dirty1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val addressView = androidx.compose.runtime.internal.b_2.b(
                composer, 1315209116,
                ListingCardFactoryGetListingCard2AddressView(
                    listing, cardResourceProvider, dirty, isDeduplicationCard, onFavoriteClicked, dirty1
                )
            )
            val composerImpl = composer as o_2
            if (isApproximated) {
                composerImpl.d0(1803501941)
                val modifier = Modifier
                val spacing = DesignSystemLocals.LocalSpacing
                val paddedModifier = androidx.compose.foundation.layout.b_2.y(
                    modifier, 0.0f, 0.0f, (composerImpl.m(spacing) as Spacing).medium, 0.0f, 11
                )
                val measurePolicy = t_2.a(
                    j_2.g((composerImpl.m(spacing) as Spacing).medium), androidx.compose.ui.b_2.p, composerImpl, 0
                )
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, paddedModifier)
                val nodeFactory = g_2.b
                if (composerImpl.a !is e_2<*>) {
                    q_2.R()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                q_2.f0(composerImpl, measurePolicy, g_2.g)
                q_2.f0(composerImpl, localMap, g_2.f)
                val setKeyHash = g_2.j
                if (composerImpl.O || composerImpl.R() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                q_2.f0(composerImpl, materializedModifier, g_2.d)
                ListingCardViewsKt.ApproximatedLocationLabel(null, null, null, composerImpl, 0, 7)
                addressView.invoke(composerImpl, 6)
                composerImpl.u(true)
            } else {
                composerImpl.d0(1803502381)
                addressView.invoke(composerImpl, 6)
            }
            // Closes whichever d0 group was opened above. The approximated branch has already
            // closed its node with u(true).
            composerImpl.u(false)
        }
    }
}

private class ListingCardFactoryGetListingCard2AddressView(
    private val listing: AndroidViewsListing,
    private val cardResourceProvider: ResourceProvider,
    private val dirty: Int,
    private val isDeduplicationCard: Boolean,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val dirty1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val composerImpl = composer as o_2
            composerImpl.d0(1337633009)
            val isDevelopment = AppUtilsKt.isDevelopment(listing)
            val modifier = Modifier
            // Development listings keep the bare Modifier; all others get medium spacing through
            // b_2.y.
            val addressModifier = if (isDevelopment) {
                modifier
            } else {
                androidx.compose.foundation.layout.b_2.y(
                    modifier, 0.0f, 0.0f,
                    (composerImpl.m(DesignSystemLocals.LocalSpacing) as Spacing).medium, 0.0f, 11
                )
            }
            composerImpl.u(false)
            // The favorite slot is built even for deduplication cards; FavoriteAction draws
            // nothing in that case.
            ListingCardViewsKt.AddressView(
                addressModifier, listing, cardResourceProvider,
                androidx.compose.runtime.internal.b_2.b(
                    composerImpl, 1375455313,
                    ListingCardFactoryGetListingCard2FavoriteAction(
                        isDeduplicationCard, onFavoriteClicked, dirty1, listing
                    )
                ),
                composerImpl, 0xe40 or (dirty and 0x70), 0
            )
        }
    }
}

/**
 * Deduplication cards get no favorite button, and the slot renders empty.
 */
private class ListingCardFactoryGetListingCard2FavoriteAction(
    private val isDeduplicationCard: Boolean,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val dirty1: Int,
    private val listing: AndroidViewsListing
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else if (!isDeduplicationCard) {
            DesignSystemTheme.ZapTheme(
                androidx.compose.runtime.internal.b_2.b(
                    composer, -228725827,
                    ListingCardFactoryGetListingCard2FavoriteButton(dirty1, onFavoriteClicked, listing)
                ),
                composer, 6
            )
        }
    }
}

private class ListingCardFactoryGetListingCard2FavoriteButton(
    private val dirty1: Int,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val listing: AndroidViewsListing
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val composerImpl = composer as o_2
            var rememberedState = composerImpl.R()
            val empty = k_2.a
            // The state is created from listing.isFavorite only while the stored value is still
            // k_2.a. Later values of listing.isFavorite are not re-read here.
            if (rememberedState == empty) {
                rememberedState = q_2.W(listing.isFavorite, w0_2.i)
                composerImpl.m0(rememberedState)
            }
            val isFavorite = rememberedState as e1_2
            val isFavoriteValue = isFavorite.value as Boolean
            val onFavorite = onFavoriteClicked
            // The click lambda is rebuilt when onFavoriteClicked or the state object changes, so a
            // new callback is picked up.
            val invalid = composerImpl.h(onFavorite) or composerImpl.h(isFavorite)
            var onClick = composerImpl.R()
            if (invalid || onClick == empty) {
                onClick = ListingCardFactoryGetListingCard2FavoriteClick(onFavorite, isFavorite)
                composerImpl.m0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ListingCardViewsKt.FavoriteButton(
                null, 0L, isFavoriteValue, null, null, onClick as (Boolean) -> Unit, composerImpl, 0, 27
            )
        }
    }
}

/**
 * A click does not flip the state itself. onFavoriteClicked gets the requested value and a result
 * callback, and the icon changes only when that callback is invoked.
 */
private class ListingCardFactoryGetListingCard2FavoriteClick(
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val isFavorite: e1_2
) : (Boolean) -> Unit {

    override fun invoke(favorite: Boolean) {
        onFavoriteClicked.invoke(favorite, ListingCardFactoryGetListingCard2FavoriteResult(isFavorite))
    }
}

private class ListingCardFactoryGetListingCard2FavoriteResult(
    private val isFavorite: e1_2
) : (Boolean) -> Unit {

    /**
     * Stores the value the caller reports, which may differ from the one that was requested.
     */
    override fun invoke(favorite: Boolean) {
        isFavorite.value = favorite
    }
}

/**
 * Development listings show a unit selector; all others show ListingCardFactory.ListingDetails.
 */
private class ListingCardFactoryGetListingCard2UnitsSection(
    private val listing: AndroidViewsListing,
    private val onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)?,
    private val dirty2: Int,
    private val dirty: Int,
    private val cardResourceProvider: ResourceProvider
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val isDevelopment = AppUtilsKt.isDevelopment(listing)
            val modifier = Modifier
            val composerImpl = composer as o_2
            if (isDevelopment) {
                composerImpl.d0(1803502558)
                var rememberedState = composerImpl.R()
                val empty = k_2.a
                // The initial selection comes from listing.units once, while the slot is still
                // k_2.a. Null units give a null selection, and UnitContent then draws nothing.
                if (rememberedState == empty) {
                    val units = listing.units
                    rememberedState = q_2.W(
                        if (units != null) s_2.y0(units) as AndroidViewsListing? else null, w0_2.i
                    )
                    composerImpl.m0(rememberedState)
                }
                val unitSelectedListing = rememberedState as e1_2
                val unitsModifier = androidx.compose.foundation.layout.b_2.y(
                    modifier, 0.0f,
                    (composerImpl.m(DesignSystemLocals.LocalSpacing) as Spacing).medium, 0.0f, 0.0f, 13
                )
                val units = listing.units
                composerImpl.d0(1803502921)
                // Every item shares unitSelectedListing, so each item's content shows the
                // currently selected unit, not its own.
                val unitItems = units?.map { unit ->
                    val suffix = StringResources.formattedString(
                        R.string.ldp_developer_units_sufixo,
                        arrayOf<Any?>(s_2.y0(unit.suffixValues).toString()),
                        composerImpl
                    )
                    val content = androidx.compose.runtime.internal.b_2.b(
                        composerImpl, -2070383941,
                        ListingCardFactoryGetListingCard2UnitContent(unitSelectedListing, cardResourceProvider)
                    )
                    DeveloperUnitItem(suffix, content, unit)
                }
                composerImpl.u(false)
                // A null units list yields an empty selector instead of skipping it.
                val items = unitItems ?: emptyList()
                val spacing = 0f
                val onUnitClicked = onDevelopmentUnitClicked
                // Rebuilt when the selection state or onDevelopmentUnitClicked changes.
                val invalid = composerImpl.h(unitSelectedListing) or composerImpl.h(onUnitClicked)
                var onClick = composerImpl.R()
                if (invalid || onClick == empty) {
                    onClick = ListingCardFactoryGetListingCard2UnitClick(unitSelectedListing, onUnitClicked)
                    composerImpl.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                DeveloperUnitSelectorLayoutKt.DeveloperUnitSelector(
                    unitsModifier, items, 0, false, spacing, onClick as (AndroidViewsListing) -> Unit,
                    composerImpl, 27712, 4
                )
            } else {
                composerImpl.d0(1803505401)
                ListingCardFactory.ListingDetails(
                    cardResourceProvider, modifier, listing, composerImpl, (dirty and 0x70) or 0x46
                )
            }
            composerImpl.u(false)
        }
    }
}

/**
 * Shows the selected unit's details and its "from" price, and renders nothing while no unit is
 * selected.
 */
private class ListingCardFactoryGetListingCard2UnitContent(
    private val unitSelectedListing: e1_2,
    private val cardResourceProvider: ResourceProvider
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val selected = unitSelectedListing.value as AndroidViewsListing?
            if (selected != null) {
                val modifier = Modifier
                val measurePolicy = t_2.a(j_2.c, androidx.compose.ui.b_2.p, composer, 0)
                val composerImpl = composer as o_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                val nodeFactory = g_2.b
                if (composerImpl.a !is e_2<*>) {
                    q_2.R()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                q_2.f0(composer, measurePolicy, g_2.g)
                q_2.f0(composer, localMap, g_2.f)
                val setKeyHash = g_2.j
                if (composerImpl.O || composerImpl.R() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                q_2.f0(composer, materializedModifier, g_2.d)
                val spacing = DesignSystemLocals.LocalSpacing
                ListingCardFactory.ListingDetails(
                    cardResourceProvider,
                    androidx.compose.foundation.layout.b_2.y(
                        modifier, 0.0f, (composerImpl.m(spacing) as Spacing).medium, 0.0f, 0.0f, 13
                    ),
                    selected, composer, 64
                )
                val textModifier = androidx.compose.foundation.layout.b_2.y(
                    modifier, 0.0f, (composerImpl.m(spacing) as Spacing).large, 0.0f, 0.0f, 13
                )
                val unitsFromId = R.string.listing_card_developer_units_from
                val price = ListingExtKt.formatPrice(selected.pricingInfo?.price)
                x2_2.b(
                    StringResources.formattedString(
                        unitsFromId,
                        arrayOf<Any?>(price ?: R.string.listing_card_developer_on_request),
                        composer
                    ),
                    textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.m(DesignSystemLocals.LocalTypography) as Typography).body.medium().regular().textStyle,
                    composer, 0, 0, 65532
                )
                composerImpl.u(true)
            }
        }
    }
}

private class ListingCardFactoryGetListingCard2UnitClick(
    private val unitSelectedListing: e1_2,
    private val onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)?
) : (AndroidViewsListing) -> Unit {

    /**
     * The selection is updated before the caller is notified, so it changes even when
     * onDevelopmentUnitClicked is null.
     */
    override fun invoke(unit: AndroidViewsListing) {
        unitSelectedListing.value = unit
        onDevelopmentUnitClicked?.invoke(unit)
    }
}

/**
 * Price slot. Deduplicated map cards show the price plus an access-properties button carrying
 * listingCount. Development listings show nothing here, and all others show the price.
 */
private class ListingCardFactoryGetListingCard2PriceSection(
    private val isDeduplicationCard: Boolean,
    private val isMapCard: Boolean,
    private val listing: AndroidViewsListing,
    private val resourceProvider: ComponentsResourceProvider,
    private val cardResourceProvider: ResourceProvider,
    private val showOnlyPrice: Boolean,
    private val dirty: Int,
    private val listingCount: Int?,
    private val onAccessPropertiesClicked: (() -> Unit)?,
    private val dirty1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val priceView = androidx.compose.runtime.internal.b_2.b(
                composer, -72670807,
                ListingCardFactoryGetListingCard2PriceView(
                    resourceProvider, listing, cardResourceProvider, showOnlyPrice, dirty
                )
            )
            val composerImpl = composer as o_2
            // Checked before isDevelopment, so a deduplicated map card shows the price even for a
            // development listing.
            if (isDeduplicationCard && isMapCard) {
                composerImpl.d0(1803506120)
                val arrangement = j_2.g(
                    (composerImpl.m(DesignSystemLocals.LocalSpacing) as Spacing).extraSmall
                )
                val count = listingCount
                val onAccessClicked = onAccessPropertiesClicked
                val modifier = Modifier
                val measurePolicy = t_2.a(arrangement, androidx.compose.ui.b_2.p, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                val nodeFactory = g_2.b
                if (composerImpl.a !is e_2<*>) {
                    q_2.R()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                q_2.f0(composerImpl, measurePolicy, g_2.g)
                q_2.f0(composerImpl, localMap, g_2.f)
                val setKeyHash = g_2.j
                if (composerImpl.O || composerImpl.R() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                q_2.f0(composerImpl, materializedModifier, g_2.d)
                priceView.invoke(composerImpl, 6)
                val text = StringResources.formattedString(
                    R.string.map_card_deduplication,
                    arrayOf<Any?>(StringResources.formatCount(count)),
                    composerImpl
                )
                val invalid = composerImpl.h(onAccessClicked)
                var onClick = composerImpl.R()
                if (invalid || onClick == k_2.a) {
                    onClick = ListingCardFactoryGetListingCard2AccessPropertiesClick(onAccessClicked)
                    composerImpl.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                MapCardDeduplication.AccessPropertiesButton(text, onClick as () -> Unit, composerImpl, 0)
                composerImpl.u(true)
            } else {
                val isDevelopment = AppUtilsKt.isDevelopment(listing)
                // Development listings open an empty group; their price appears in the unit
                // content instead.
                if (isDevelopment) {
                    composerImpl.d0(1803506936)
                } else {
                    composerImpl.d0(1803507030)
                    priceView.invoke(composerImpl, 6)
                }
            }
            composerImpl.u(false)
        }
    }
}

private class ListingCardFactoryGetListingCard2PriceView(
    private val resourceProvider: ComponentsResourceProvider,
    private val listing: AndroidViewsListing,
    private val cardResourceProvider: ResourceProvider,
    private val showOnlyPrice: Boolean,
    private val dirty: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val isDataZapEnabled =
                ((resourceProvider as TierNameRepository).remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
                    .isEnabled(RemoteConfigKeys.DATA_ZAP_ENABLED)
            val priceBelowMarket = R.string.price_below_market
            // Keeps dirty bits 4-6, always sets 0x240, and moves bits 25-27 to 13-15. Example:
            // dirty = 0x2000000 gives 0x240 | 0x2000 = 0x2240.
            ListingCardViewsKt.PriceView(
                null, listing, cardResourceProvider, isDataZapEnabled, showOnlyPrice, priceBelowMarket,
                0, 0, 0, 0, composer,
                (dirty and 0x70) or 0x240 or ((dirty shr 12) and 0xe000), 961
            )
        }
    }
}

private class ListingCardFactoryGetListingCard2AccessPropertiesClick(
    private val onAccessPropertiesClicked: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onAccessPropertiesClicked?.invoke()
    }
}

private class ListingCardFactoryGetListingCard2ContactSection(
    private val listing: AndroidViewsListing,
    private val onCardClicked: () -> Unit,
    private val dirty1: Int,
    private val contactSection: ((Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val isDevelopment = AppUtilsKt.isDevelopment(listing)
            val composerImpl = composer as o_2
            // Development listings get a meet button that only forwards to onCardClicked. Others
            // show contactSection, which draws nothing when null.
            if (isDevelopment) {
                composerImpl.d0(1803507230)
                val modifier = androidx.compose.foundation.layout.b_2.y(
                    n1_2.a, 0.0f,
                    (composerImpl.m(DesignSystemLocals.LocalSpacing) as Spacing).medium, 0.0f, 0.0f, 13
                )
                val label = StringResources.string(composerImpl, R.string.listing_card_meet_button_label)
                val onClicked = onCardClicked
                val invalid = composerImpl.h(onClicked)
                var onClick = composerImpl.R()
                if (invalid || onClick == k_2.a) {
                    onClick = ListingCardFactoryGetListingCard2MeetClick(onClicked)
                    composerImpl.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonStyle.Button(
                    0, 120, null, composerImpl, modifier, null, label, null, null, onClick as () -> Unit
                )
            } else {
                composerImpl.d0(1803507709)
                // dirty1 bits 28-30 move to bits 1-3. Example: dirty1 = 0x20000000 gives 4.
                contactSection?.invoke(composerImpl, (dirty1 shr 27) and 0xe)
            }
            composerImpl.u(false)
        }
    }
}

private class ListingCardFactoryGetListingCard2MeetClick(
    private val onCardClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onCardClicked.invoke()
    }
}

private class ListingCardFactoryGetListingCard2BottomSection(
    private val dirty2: Int,
    private val bottomSection: ((Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            // Only dirty2 bits 1-3 are passed on, and a null bottomSection draws nothing.
            bottomSection?.invoke(composer, dirty2 and 0xe)
        }
    }
}
