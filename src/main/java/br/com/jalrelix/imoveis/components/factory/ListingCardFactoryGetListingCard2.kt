/*
 * Builds the body of one listing card and hands it to ListingCardViewsKt.ListingCard. It reads
 * remote config flags and tier names, picks the background color, and wraps each card section in a
 * composableLambda. Each section is a small class implementing a composable function type; most
 * check their changed flags, skip when the composer allows, and otherwise emit content. Several
 * sections build their own column or row node, and each such node is opened and closed within the
 * same invoke. Favorite and unit selection keep remembered MutableState that click lambdas write
 * to, while dirty, dirty1 and dirty2 are shifted and masked into each child's changed argument.
 */
package br.com.jalrelix.imoveis.components.factory

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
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
import androidx.compose.foundation.layout.padding
import app.remoteconfig.TierNameRepository
import spacing.Spacing
import app.developer.DeveloperUnitItem
import ui.listingcard.entity.AndroidViewsListing
import app.links.StringResources
import resources.ResourceProvider

/**
 * Holds every input of one card render and serves as a (Composer, Int) -> Unit content lambda.
 * invoke casts resourceProvider to TierNameRepository and its remoteConfigProvider to
 * FirebaseRemoteConfigProvider, so any other provider type throws ClassCastException. dirty,
 * dirty1 and dirty2 are only ever shifted and masked into the changed arguments of children.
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

    /**
     * Builds the parts in a fixed sequence: flags and color, image content, tier badge, premiere
     * label, then the five content sections. It ends in a single ListingCard call. Each
     * composableLambda call uses its own integer key, so every section keeps a separate remembered
     * lambda instance.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is bypassed only when the low changed bits equal 2 and composer.skipping is true;
        // any other value runs the full body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // skipToGroupEnd keeps what this group emitted last time, and nothing below runs on
            // this path, so no section object is rebuilt.
            composer.skipToGroupEnd()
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

            // Worked case: publicationType equals PREMIERE_1.value, the flag is on and
            // isFixedTopCard is false, so the card uses AppColors.onBackground. Turning the flag
            // off, or marking the card as the fixed top card, gives Color.White instead.
            val listingCardTonalBackground = if (shouldApplyPremiere1) {
                AppColors.onBackground
            } else {
                androidx.compose.ui.graphics.Color.White
            }

            // Fixed top cards pass null here, so ListingCard receives no image content, and the
            // seal, image header and viewed label built by ImageContent are left out.
            val imageContent = if (!isFixedTopCard) {
                composableLambda(
                    composer, -1685847562, true,
                    ListingCardFactoryGetListingCard2ImageContent(isViewedListing, listing, dirty, imageHeader, dirty1)
                )
            } else {
                null
            }

            // Reads the same RP_CARD_TIER_LAYOUT_ENABLED key again, this time for the badge.
            // tierBadge receives the flag together with isFixedTopCard, and its result goes
            // straight to ListingCard.
            val isTierBadgeLayoutEnabled =
                ((resourceProvider as TierNameRepository).remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
                    .isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED)
            // The bundled string resource is handed to getDiamondTierName, and its return value,
            // not the resource itself, becomes the diamond text. platinumText below follows the
            // same pattern with getPlatinumTierName.
            val diamondText = (resourceProvider as TierNameRepository).getDiamondTierName(
                context.getString(R.string.listing_card_diamond_text)
            )
            val platinumText = (resourceProvider as TierNameRepository).getPlatinumTierName(
                context.getString(R.string.listing_card_platinum_text)
            )
            // The flags keep dirty's 0x70 bits, force 0x40 on, and add dirty shifted right by 3
            // and masked with 0x1c00. Example: dirty = 0x10 gives 0x10 or 0x40 = 0x50, since the
            // shifted value 0x2 masks to 0.
            val tierBadge = ListingBadgeComponents.tierBadge(
                listing, isTierBadgeLayoutEnabled, isFixedTopCard, diamondText, platinumText, composer,
                (dirty and 0x70) or 0x40 or ((dirty shr 3) and 0x1c00)
            )

            // Stays null unless the listing is PREMIERE_1, is not the fixed top card and has a
            // non-null publicationInfo.label. Unlike the background color, this does not depend on
            // the remote config flag.
            var premiereLabel: androidx.compose.runtime.internal.ComposableLambda? = null
            if (listing.publicationType == PublicationType.PREMIERE_1.value && !isFixedTopCard) {
                val label = listing.publicationInfo.label
                if (label != null) {
                    // A new PremiereLabel object carrying the current label text is built on every
                    // pass that reaches this line.
                    premiereLabel = composableLambda(
                        composer, -976253455, true, ListingCardFactoryGetListingCard2PremiereLabel(label)
                    )
                }
            }

            // The address, units, price, contact and bottom sections are created on every pass
            // whatever the listing type; each section class chooses between its own branches when
            // it is invoked.
            val addressSection = composableLambda(
                composer, -2077071363, true,
                ListingCardFactoryGetListingCard2AddressSection(
                    isApproximated, listing, cardResourceProvider, dirty, isDeduplicationCard, onFavoriteClicked, dirty1
                )
            )
            val unitsSection = composableLambda(
                composer, 862395518, true,
                ListingCardFactoryGetListingCard2UnitsSection(
                    listing, onDevelopmentUnitClicked, dirty2, dirty, cardResourceProvider
                )
            )
            // PriceSection needs both providers: resourceProvider for the DATA_ZAP_ENABLED flag
            // and cardResourceProvider for PriceView itself.
            val priceSection = composableLambda(
                composer, -493104897, true,
                ListingCardFactoryGetListingCard2PriceSection(
                    isDeduplicationCard, isMapCard, listing, resourceProvider, cardResourceProvider, showOnlyPrice,
                    dirty, listingCount, onAccessPropertiesClicked, dirty1
                )
            )
            // onCardClicked goes both to ListingCard and to ContactSection, where development
            // listings reuse it for their button.
            val contactContent = composableLambda(
                composer, -1848605312, true,
                ListingCardFactoryGetListingCard2ContactSection(listing, onCardClicked, dirty1, contactSection)
            )
            val bottomContent = composableLambda(
                composer, 1090861569, true,
                ListingCardFactoryGetListingCard2BottomSection(dirty2, bottomSection)
            )

            // Changed flags forwarded to the card layout
            val dirtyShifted = dirty shl 3
            val dirty1Shifted = dirty1 shl 12
            // Arguments are positional, so their order must match ListingCard's parameter list.
            // The first flag word merges masked bits of dirty shifted left by 3, dirty's 0xe bits,
            // 0x200 always, and dirty1 shifted left by 12 and by 3. The second word adds dirty2
            // shifted left by 18, masked to 0xe000000, onto 0xdb6c00. Example: dirty = 2 and
            // dirty1 = dirty2 = 0 give 0x202 and 0xdb6c00, and the last argument is 0.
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
 * Image content for cards that are not the fixed top card. It builds a column holding the seal
 * content; for viewed listings the seal sits in a full-width row, followed by a weighted spacer
 * and the viewed label.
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
        // composer.changed(modifier).
        val flags = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        // Example: changed = 0x10 with an unchanged modifier becomes 0x12, which masks to 18, so a
        // skipping composer skips. changed = 0 with a changed modifier becomes 4, so the body
        // always runs.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column node holding the image header content
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            // The caller's modifier is materialized before the node exists. It is written to the
            // node last, after the measure policy, the locals and the key hash.
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Computed once and reused by the nested row below, which repeats the same startReusableNode,
            // createNode-or-useNode, Updater.set sequence.
            val hasApplier = composerImpl.applier is Applier<*>
            // With a failing check, error throws IllegalStateException before any node is started,
            // so no node is left open.
            if (!hasApplier) {
                error("Invalid applier")
            }
            // Every startReusableNode here is closed by an endNode() at the end of its node. The outer one is the
            // endNode() at the bottom of this method.
            composerImpl.startReusableNode()
            // inserting is true the first time this position is composed, and a new node is built
            // from ComposeUiNode.Constructor. On later passes useNode reuses the existing node, so
            // the Updater writes below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set only calls the setter when inserting or when the value differs from the
            // one it last stored. The key hash check below applies the same rule by hand.
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion, or when composerImpl.rememberedValue() differs from
            // keyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)
            // Built once and invoked in exactly one of the branches below with a fixed changed
            // value of 6, so the seal content is composed once per pass.
            val sealStartContent = composableLambda(
                composer, -1823856206, true,
                ListingCardFactoryGetListingCard2SealStartContent(listing, dirty, imageHeader, dirty1)
            )
            // Viewed listings wrap the seal in a row so the viewed label can sit beside it;
            // otherwise the seal content is emitted directly. Each branch opens its own replace group and
            // ends with endReplaceGroup().
            if (isViewedListing) {
                // The two branches use different replace-group keys, so Compose drops the other
                // branch's nodes and remembered values when isViewedListing flips.
                composerImpl.startReplaceGroup(1337631241)
                // Row node: seal content, weighted spacer and the viewed label
                val fillModifier = Modifier.fillMaxWidth()
                val verticalAlignment = androidx.compose.ui.Alignment.Top
                val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(fillModifier)
                // Reuses the hasApplier result computed before the outer column was started.
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    Updater<ComposeUiNode>(composerImpl).set(rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                // The seal content comes first in the row, so the spacer with weight 1 takes the
                // remaining width and pushes the viewed label to the row's end.
                sealStartContent.invoke(composer, 6)
                if (!(1.0f > 0.0)) {
                    val message = listOf(
                        "invalid weight ", 1.0f, "; must be greater than zero"
                    ).joinToString("")
                    throw IllegalArgumentException(message.toString())
                }
                // LayoutWeightElement(1.0f, true) is a weight with fill enabled;
                // coerceAtMost(Float.MAX_VALUE) leaves 1.0 unchanged.
                androidx.compose.foundation.layout.Spacer(
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0
                )
                ListingCardViewsKt.ViewedLabel(null, false, composer, 0, 3)
                // endNode() closes the row node, then endReplaceGroup() closes the replace group; keep this order.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                // Non-viewed listings emit the seal straight into the column, with no row, spacer
                // or viewed label.
                composerImpl.startReplaceGroup(1337631670)
                sealStartContent.invoke(composer, 6)
                composerImpl.endReplaceGroup()
            }
            // Closes the outer column. Both branches have already closed their replace groups, so
            // the group and node nesting stays balanced.
            composerImpl.endNode()
        }
    }
}

/**
 * Column that stacks the listing's top labels, the seal for its publication type and the optional
 * image header, in that order.
 */
private class ListingCardFactoryGetListingCard2SealStartContent(
    private val listing: AndroidViewsListing,
    private val dirty: Int,
    private val imageHeader: ((Modifier, Composer, Int) -> Unit)?,
    private val dirty1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // ImageContent always passes 6, and 6 and 0xb equals 2, so this body is skipped whenever
        // the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composerImpl.applier !is Applier<*>) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // The result is only compared with null below, to choose the seal's top padding. The
            // flags keep dirty's 0x70 bits and force 0x40 on.
            val labels = ListingCardLabels.TopLabels(listing, false, composer, (dirty and 0x70) or 0x40, 5)
            // The group brackets the LocalSpacing read, which happens in only one branch of the
            // padding choice.
            composerImpl.startReplaceGroup(2052898183)
            // The seal is pushed down only when labels were shown above it
            val topPadding = if (labels != null) {
                (composer.consume(DesignSystemLocals.LocalSpacing) as Spacing).small
            } else {
                androidx.compose.ui.unit.Dp(0f)
            }
            composerImpl.endReplaceGroup()
            // sealContent may return null. Its modifier carries the chosen top padding:
            // Spacing.small when labels exist, 0 dp otherwise.
            val seal = ListingBadgeComponents.sealContent(
                modifier.padding(top = topPadding),
                listing.publicationType, composer, 0
            )
            // A null seal or a null imageHeader emits nothing, but its replace group is still
            // opened and closed, so the slot structure is the same either way.
            composerImpl.startReplaceGroup(2052898590)
            seal?.invoke(composer, 0)
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1008624947)
            // imageHeader gets the bare Modifier and flags built from dirty1 shifted right by 15,
            // masked to 0x70, with 6 added. Example: dirty1 = 0x200000 gives 0x40 or 6 = 0x46.
            imageHeader?.invoke(modifier, composer, ((dirty1 shr 15) and 0x70) or 6)
            composerImpl.endReplaceGroup()
            // Closes the column after its three children; every group opened inside it is already
            // closed.
            composerImpl.endNode()
        }
    }
}

/**
 * Draws the premiere highlight label with the text captured at construction, placed by the
 * modifier the caller supplies.
 */
private class ListingCardFactoryGetListingCard2PremiereLabel(
    private val text: String
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0xe) == 0) {
            // Same fill rule as in ImageContent: 4 when composer.changed reports the modifier as
            // changed, 2 when it does not.
            flags = flags or (if (composer.changed(modifier)) 4 else 2)
        }
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the modifier bits, flags and 0xe, are forwarded to HighlightLabel.
            ListingCardViewsKt.HighlightLabel(modifier, text, composer, flags and 0xe, 0)
        }
    }
}

/**
 * Address part of the card. Approximated locations get a padded column with the
 * approximated-location label above the address; all other listings get the address view alone.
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
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Built before the branch, so both branches invoke the same remembered lambda.
            val addressView = composableLambda(
                composer, 1315209116, true,
                ListingCardFactoryGetListingCard2AddressView(
                    listing, cardResourceProvider, dirty, isDeduplicationCard, onFavoriteClicked, dirty1
                )
            )
            val composerImpl = composer
            if (isApproximated) {
                composerImpl.startReplaceGroup(1803501941)
                val modifier = Modifier
                val spacing = DesignSystemLocals.LocalSpacing
                // Medium spacing is read from LocalSpacing twice: once for the column's end
                // padding and once for the gap between its children.
                val paddedModifier = modifier.padding(
                    end = (composerImpl.consume(spacing) as Spacing).medium
                )
                val measurePolicy = columnMeasurePolicy(
                    Arrangement.spacedBy((composerImpl.consume(spacing) as Spacing).medium), androidx.compose.ui.Alignment.Start, composerImpl, 0
                )
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                // The label comes before the address inside the column, separated from it by the
                // medium spacedBy gap.
                ListingCardViewsKt.ApproximatedLocationLabel(null, null, null, composerImpl, 0, 7)
                addressView.invoke(composerImpl, 6)
                // endNode has to come before the shared endReplaceGroup below, because the node
                // was opened inside that group.
                composerImpl.endNode()
            } else {
                composerImpl.startReplaceGroup(1803502381)
                // Without approximation no column is built, so the address view goes straight into
                // the caller's layout.
                addressView.invoke(composerImpl, 6)
            }
            // Closes whichever replace group was opened above. The approximated branch has already
            // closed its node with endNode().
            composerImpl.endReplaceGroup()
        }
    }
}

/**
 * Address view with a trailing favorite action, which AddressView receives as a composable lambda
 * argument.
 */
private class ListingCardFactoryGetListingCard2AddressView(
    private val listing: AndroidViewsListing,
    private val cardResourceProvider: ResourceProvider,
    private val dirty: Int,
    private val isDeduplicationCard: Boolean,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val dirty1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // The group brackets the conditional LocalSpacing read and is closed before
            // AddressView is called.
            composerImpl.startReplaceGroup(1337633009)
            val isDevelopment = AppUtilsKt.isDevelopment(listing)
            val modifier = Modifier
            // Development listings keep the bare Modifier; all others get medium spacing through
            // padding.
            val addressModifier = if (isDevelopment) {
                modifier
            } else {
                modifier.padding(
                    end =
                    (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).medium
                )
            }
            composerImpl.endReplaceGroup()
            // Flags always include 0xe40 and copy dirty's 0x70 bits. Example: dirty = 0x30 gives
            // 0xe70.
            ListingCardViewsKt.AddressView(
                addressModifier, listing, cardResourceProvider,
                composableLambda(
                    composerImpl, 1375455313, true,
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
 * Deduplication cards get no favorite button, because the else-if emits nothing for them. All
 * other cards wrap the button in DesignSystemTheme.ZapTheme.
 */
private class ListingCardFactoryGetListingCard2FavoriteAction(
    private val isDeduplicationCard: Boolean,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val dirty1: Int,
    private val listing: AndroidViewsListing
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (!isDeduplicationCard) {
            DesignSystemTheme.ZapTheme(
                composableLambda(
                    composer, -228725827, true,
                    ListingCardFactoryGetListingCard2FavoriteButton(dirty1, onFavoriteClicked, listing)
                ),
                composer, 6
            )
        }
    }
}

/**
 * Favorite toggle whose shown value lives in remembered state. The state is seeded from
 * listing.isFavorite and changes only through the callback handed to onFavoriteClicked.
 */
private class ListingCardFactoryGetListingCard2FavoriteButton(
    private val dirty1: Int,
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val listing: AndroidViewsListing
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // Uses or rather than ||, so both changed calls always run; each one reads and stores
            // a slot, and skipping one would misalign the slots that follow.
            val listingChanged = composerImpl.changed(listing) or composerImpl.changed(listing.isFavorite)
            var rememberedState = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The state is created again from listing.isFavorite when the listing or its favorite
            // flag changes.
            if (listingChanged || rememberedState == empty) {
                rememberedState = mutableStateOf(listing.isFavorite, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(rememberedState)
            }
            val isFavorite = rememberedState as MutableState<Boolean>
            val isFavoriteValue = isFavorite.value as Boolean
            val onFavorite = onFavoriteClicked
            // The click handler is rebuilt only when onFavoriteClicked or the state object
            // changes. A changed listing replaces the state, so it also gets a new handler.
            val invalid = composerImpl.changed(onFavorite) or composerImpl.changed(isFavorite)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick == empty) {
                onClick = ListingCardFactoryGetListingCard2FavoriteClick(onFavorite, isFavorite)
                composerImpl.updateRememberedValue(onClick)
            }
            // Reading isFavorite.value above makes this scope recompose when FavoriteResult writes
            // a new value.
            @Suppress("UNCHECKED_CAST")
            ListingCardViewsKt.FavoriteButton(
                null, 0L, isFavoriteValue, null, null, onClick as (Boolean) -> Unit, composerImpl, 0, 27
            )
        }
    }
}

/**
 * Forwards the requested value to onFavoriteClicked without touching the state. The button only
 * changes once the caller invokes the FavoriteResult it receives.
 */
private class ListingCardFactoryGetListingCard2FavoriteClick(
    private val onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    private val isFavorite: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(favorite: Boolean) {
        // Each click creates a new FavoriteResult, and every one of them is bound to the same
        // MutableState.
        onFavoriteClicked.invoke(favorite, ListingCardFactoryGetListingCard2FavoriteResult(isFavorite))
    }
}

private class ListingCardFactoryGetListingCard2FavoriteResult(
    private val isFavorite: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(favorite: Boolean) {
        // With true, the button shows as favorite on the next recomposition. Calling it several
        // times simply overwrites the value with the latest one.
        isFavorite.value = favorite
    }
}

/**
 * Development listings show a unit selector over listing.units with a remembered selected unit.
 * All other listings show ListingDetails for the listing itself.
 */
private class ListingCardFactoryGetListingCard2UnitsSection(
    private val listing: AndroidViewsListing,
    private val onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)?,
    private val dirty2: Int,
    private val dirty: Int,
    private val cardResourceProvider: ResourceProvider
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isDevelopment = AppUtilsKt.isDevelopment(listing)
            val modifier = Modifier
            val composerImpl = composer
            if (isDevelopment) {
                // The selection state is remembered inside this group. It is dropped if the
                // listing stops being a development listing, and seeded again from units when it
                // becomes one.
                composerImpl.startReplaceGroup(1803502558)
                var rememberedState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The initial selection comes from listing.units once, while the slot is still
                // Composer.Empty. Null units give a null selection, and UnitContent then draws nothing.
                if (rememberedState == empty) {
                    val units = listing.units
                    rememberedState = mutableStateOf(
                        if (units != null) units.firstOrNull() as AndroidViewsListing? else null, structuralEqualityPolicy()
                    )
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val unitSelectedListing = rememberedState as MutableState<AndroidViewsListing?>
                val unitsModifier = modifier.padding(
                    top =
                    (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).medium
                )
                val units = listing.units
                // The map runs inside its own group, because the number of formattedString and
                // composableLambda calls depends on how many units there are.
                composerImpl.startReplaceGroup(1803502921)
                val unitItems = units?.map { unit ->
                    val suffix = StringResources.formattedString(
                        R.string.ldp_developer_units_sufixo,
                        arrayOf<Any?>(unit.suffixValues.firstOrNull().toString()),
                        composerImpl
                    )
                    // Each item's content reads the shared unitSelectedListing rather than its own
                    // unit, so every item renders whichever unit is currently selected.
                    val content = composableLambda(
                        composerImpl, -2070383941, true,
                        ListingCardFactoryGetListingCard2UnitContent(unitSelectedListing, cardResourceProvider)
                    )
                    DeveloperUnitItem(suffix, content, unit)
                }
                composerImpl.endReplaceGroup()
                // A null units list yields an empty selector instead of omitting the selector.
                val items = unitItems ?: emptyList()
                val spacing = 0f
                val onUnitClicked = onDevelopmentUnitClicked
                // Both changed calls always run because of or. The handler is rebuilt when the
                // state object or onDevelopmentUnitClicked changes.
                val invalid = composerImpl.changed(unitSelectedListing) or composerImpl.changed(onUnitClicked)
                var onClick = composerImpl.rememberedValue()
                if (invalid || onClick == empty) {
                    onClick = ListingCardFactoryGetListingCard2UnitClick(unitSelectedListing, onUnitClicked)
                    composerImpl.updateRememberedValue(onClick)
                }
                // Clicks go through UnitClick, which updates the selection before notifying the
                // caller.
                @Suppress("UNCHECKED_CAST")
                DeveloperUnitSelectorLayoutKt.DeveloperUnitSelector(
                    unitsModifier, items, 0, false, spacing, onClick as (AndroidViewsListing) -> Unit,
                    composerImpl, 27712, 4
                )
            } else {
                composerImpl.startReplaceGroup(1803505401)
                // Non-development listings get ListingDetails with the bare Modifier. Its flags
                // copy dirty's 0x70 bits onto 0x46; for example, dirty = 0x20 gives 0x66.
                ListingCardFactory.ListingDetails(
                    cardResourceProvider, modifier, listing, composerImpl, (dirty and 0x70) or 0x46
                )
            }
            // Closes whichever group the branch opened; neither branch leaves a layout node open
            // here.
            composerImpl.endReplaceGroup()
        }
    }
}

/**
 * Content for a unit item. When a unit is selected it builds a column with that unit's
 * ListingDetails and a "from" price line; with no selection it emits nothing.
 */
private class ListingCardFactoryGetListingCard2UnitContent(
    private val unitSelectedListing: MutableState<AndroidViewsListing?>,
    private val cardResourceProvider: ResourceProvider
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading the state value here makes the item content recompose whenever UnitClick
            // changes the selection.
            val selected = unitSelectedListing.value as AndroidViewsListing?
            if (selected != null) {
                val modifier = Modifier
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val spacing = DesignSystemLocals.LocalSpacing
                ListingCardFactory.ListingDetails(
                    cardResourceProvider,
                    modifier.padding(
                        top = (composerImpl.consume(spacing) as Spacing).medium
                    ),
                    selected, composer, 64
                )
                val textModifier = modifier.padding(
                    top = (composerImpl.consume(spacing) as Spacing).large
                )
                val unitsFromId = R.string.listing_card_developer_units_from
                // A null pricingInfo passes null to formatPrice. If formatPrice returns null, the
                // on-request string fills the placeholder instead; onRequest is read on every
                // pass, even when a price exists.
                val price = ListingExtKt.formatPrice(selected.pricingInfo?.price)
                val onRequest = StringResources.string(composer, R.string.listing_card_developer_on_request)
                // The text sits under large top spacing and uses the regular medium body text
                // style.
                Text(
                    StringResources.formattedString(
                        unitsFromId,
                        arrayOf<Any?>(price ?: onRequest),
                        composer
                    ),
                    textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(DesignSystemLocals.LocalTypography) as Typography).body.medium().regular().textStyle,
                    composer, 0, 0, 65532
                )
                composerImpl.endNode()
            }
        }
    }
}

private class ListingCardFactoryGetListingCard2UnitClick(
    private val unitSelectedListing: MutableState<AndroidViewsListing?>,
    private val onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)?
) : (AndroidViewsListing) -> Unit {

    /**
     * The selection changes even when onDevelopmentUnitClicked is null, and it is written before
     * the callback runs.
     */
    override fun invoke(unit: AndroidViewsListing) {
        unitSelectedListing.value = unit
        onDevelopmentUnitClicked?.invoke(unit)
    }
}

/**
 * Chooses between three price layouts. Map deduplication cards get a column with the price, a
 * count text and an access-properties button; development listings get nothing here; all others
 * get the price view alone.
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
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val priceView = composableLambda(
                composer, -72670807, true,
                ListingCardFactoryGetListingCard2PriceView(
                    resourceProvider, listing, cardResourceProvider, showOnlyPrice, dirty
                )
            )
            val composerImpl = composer
            // Both flags must be true; a deduplication card outside the map falls through to the
            // else branch like any other card.
            if (isDeduplicationCard && isMapCard) {
                composerImpl.startReplaceGroup(1803506120)
                val arrangement = Arrangement.spacedBy(
                    (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).extraSmall
                )
                val count = listingCount
                val onAccessClicked = onAccessPropertiesClicked
                val modifier = Modifier
                val measurePolicy = columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                priceView.invoke(composerImpl, 6)
                // listingCount may be null; it goes to formatCount unchanged, and the result fills
                // the map_card_deduplication text.
                val text = StringResources.formattedString(
                    R.string.map_card_deduplication,
                    arrayOf<Any?>(StringResources.formatCount(count)),
                    composerImpl
                )
                // The handler is rebuilt only when onAccessPropertiesClicked changes. A null
                // callback still gets a handler, which does nothing on click.
                val invalid = composerImpl.changed(onAccessClicked)
                var onClick = composerImpl.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = ListingCardFactoryGetListingCard2AccessPropertiesClick(onAccessClicked)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                MapCardDeduplication.AccessPropertiesButton(text, onClick as () -> Unit, composerImpl, 0)
                // Closes the column here, before the shared endReplaceGroup at the end of the
                // method.
                composerImpl.endNode()
            } else {
                val isDevelopment = AppUtilsKt.isDevelopment(listing)
                // Development listings open an empty group and show no price in this section;
                // UnitContent shows a price for the selected unit instead.
                if (isDevelopment) {
                    composerImpl.startReplaceGroup(1803506936)
                } else {
                    composerImpl.startReplaceGroup(1803507030)
                    priceView.invoke(composerImpl, 6)
                }
            }
            composerImpl.endReplaceGroup()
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
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // DATA_ZAP_ENABLED is read on each pass through the same casts as the card body, so a
            // provider of another type throws ClassCastException here as well.
            val isDataZapEnabled =
                ((resourceProvider as TierNameRepository).remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
                    .isEnabled(RemoteConfigKeys.DATA_ZAP_ENABLED)
            val priceBelowMarket = R.string.price_below_market
            // Flags take dirty's 0x70 bits, 0x240 always, and dirty shifted right by 12 and masked
            // to 0xe000. Example: dirty = 0xe000000 gives 0xe000 or 0x240 = 0xe240.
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
        // With a null callback the click does nothing.
        onAccessPropertiesClicked?.invoke()
    }
}

/**
 * Development listings get a full-width meet button that calls onCardClicked. All other listings
 * get the caller's contactSection, or nothing when it is null.
 */
private class ListingCardFactoryGetListingCard2ContactSection(
    private val listing: AndroidViewsListing,
    private val onCardClicked: () -> Unit,
    private val dirty1: Int,
    private val contactSection: ((Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isDevelopment = AppUtilsKt.isDevelopment(listing)
            val composerImpl = composer
            if (isDevelopment) {
                composerImpl.startReplaceGroup(1803507230)
                val modifier = Modifier.fillMaxWidth().padding(
                    top =
                    (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).medium
                )
                val label = StringResources.string(composerImpl, R.string.listing_card_meet_button_label)
                val onClicked = onCardClicked
                val invalid = composerImpl.changed(onClicked)
                var onClick = composerImpl.rememberedValue()
                // The handler is rebuilt only when onCardClicked changes, so the button keeps one
                // lambda across passes otherwise.
                if (invalid || onClick == Composer.Empty) {
                    onClick = ListingCardFactoryGetListingCard2MeetClick(onClicked)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonStyle.Button(
                    0, 120, null, composerImpl, modifier, null, label, null, null, onClick as () -> Unit
                )
            } else {
                composerImpl.startReplaceGroup(1803507709)
                // Flags come from dirty1 shifted right by 27 and masked to 0xe. Example: dirty1 =
                // 0x30000000 gives 6.
                contactSection?.invoke(composerImpl, (dirty1 shr 27) and 0xe)
            }
            composerImpl.endReplaceGroup()
        }
    }
}

private class ListingCardFactoryGetListingCard2MeetClick(
    private val onCardClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Same action as tapping the card itself, since it calls the onCardClicked that
        // ListingCard also receives.
        onCardClicked.invoke()
    }
}

private class ListingCardFactoryGetListingCard2BottomSection(
    private val dirty2: Int,
    private val bottomSection: ((Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only dirty2's bits under 0xe reach bottomSection; for example, dirty2 = 0x16 gives
            // 6. A null bottomSection emits nothing.
            bottomSection?.invoke(composer, dirty2 and 0xe)
        }
    }
}
