/*
 * Emits the body of a listing card as nested Compose UI nodes. An outer column holds an optional
 * header, then a box. The box stacks a gallery column under optional image header, account and
 * campaign overlays. After the box come the address section, a divider and a padded column of
 * living spaces, price, contact and bottom sections. Every node follows one sequence: build a
 * measure policy, start or reuse the node, write its measure policy, locals, key hash and
 * modifier, compose its children, then endNode in reverse order of opening. Optional slots sit in
 * replace groups, and bits of dirty and dirty1 are shifted and masked into each child's flags.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.imagegallery.ui.Gallery
import ui.listingcard.entity.AndroidViewsListing
import radius.CornerRadius
import shape.CornerShapes
import spacing.Spacing

/**
 * Lambda for card content composition.
 */
internal class ListingCardContentLambda(
    private val headerSection: Function3<Modifier, Composer, Int, Unit>?,
    private val dirty: Int,
    private val addressSection: Function2<Composer, Int, Unit>,
    private val dirty1: Int,
    private val listing: AndroidViewsListing,
    private val imageHeader: Function3<Modifier, Composer, Int, Unit>?,
    private val accountImage: Function3<Modifier, Composer, Int, Unit>?,
    private val campaignImage: Function3<Modifier, Composer, Int, Unit>?,
    private val galleryType: GalleryType,
    private val galleryAspectRatio: GalleryAspectRatio,
    private val onCardClicked: Function0<Unit>,
    private val onGalleryScrolled: Function1<Int, Unit>,
    private val descriptionHeader: Function2<Composer, Int, Unit>?,
    private val livingSpacesSection: Function2<Composer, Int, Unit>,
    private val priceSection: Function2<Composer, Int, Unit>,
    private val contactSection: Function2<Composer, Int, Unit>?,
    private val bottomSection: Function2<Composer, Int, Unit>?
) : Function2<Composer, Int, Unit> {
    /**
     * Besides composer and changed, this uses only the values captured in the constructor; dirty
     * and dirty1 are bit fields that are sliced below into the flags passed to each child.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0xb equals 2 and the composer allows
        // skipping; for example changed = 2 gives 2 and skips, while changed = 3 gives 3 and
        // composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // The outer column is top-arranged and start-aligned with no modifier of its own, and
            // it encloses every other node and section of the card.
            val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val composerImpl = composer
            val compositeKeyHash: Int = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier2: Modifier = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // The applier check is computed once and reused before each of the four nodes; a
            // failing check calls invalidApplier and then throws.
            val applierOk = composerImpl.applier is Applier<*>
            if (!applierOk) {
                invalidApplier()
                throw NullPointerException()
            }
            // A new ComposeUiNode is created only while inserting; on later compositions the node
            // already at this position is reused, and only its properties are written below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is kept in the slot table and pushed to the node only on insert or when
            // it differs from the stored value, so an unchanged recomposition skips the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(
                    compositeKeyHash, setCompositeKeyHash
                )
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(modifier2, setModifier)
            // The replace group isolates the optional header's slots, so a header that appears or
            // disappears does not shift the slots of the content after it.
            composerImpl.startReplaceGroup(1247474904)
            // The header is given full width; its flags move bits 28–30 of dirty to bits 4–6 and
            // set bits 1 and 2, e.g. dirty = 0x10000000 gives 0x10 or 6 = 0x16.
            headerSection?.invoke(Modifier.fillMaxWidth(), composer, dirty shr 24 and 0x70 or 6)
            composerImpl.endReplaceGroup()

            // Box holding the gallery and the images laid over it
            val topStart = Alignment.TopStart
            // The box aligns children TopStart without propagating minimum constraints; children
            // are stacked in order, so the overlays composed after the gallery column draw above
            // it.
            val measurePolicy2 = maybeCachedBoxMeasurePolicy(topStart, false)
            val compositeKeyHash2: Int = composerImpl.compoundKeyHash
            val localMap2 = composerImpl.currentCompositionLocalMap
            val modifier3: Modifier = composer.materialize(modifier)
            if (!applierOk) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy2, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap2, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash2) {
                composerImpl.updateRememberedValue(compositeKeyHash2); composerImpl.apply(
                    compositeKeyHash2, setCompositeKeyHash
                )
            }
            Updater<ComposeUiNode>(composer).set(modifier3, setModifier)
            val scope = BoxScopeInstance

            // The inner column inside the box holds the gallery and, beneath it, the optional
            // description header.
            val measurePolicy3 = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash3: Int = composerImpl.compoundKeyHash
            val localMap3 = composerImpl.currentCompositionLocalMap
            val modifier4: Modifier = composer.materialize(modifier)
            if (!applierOk) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy3, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap3, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash3) {
                composerImpl.updateRememberedValue(compositeKeyHash3); composerImpl.apply(
                    compositeKeyHash3, setCompositeKeyHash
                )
            }
            Updater<ComposeUiNode>(composer).set(modifier4, setModifier)
            val infos = listing.labels
            // The click wrapper is remembered: a new ListingCardClickLambda is built only when
            // onCardClicked changed or the slot is empty, so Gallery otherwise receives the same
            // instance; it discards the image index and calls onCardClicked.
            val clickChanged = composerImpl.changed(onCardClicked)
            var it: Any? = composerImpl.rememberedValue()
            if (clickChanged || it === Composer.Empty) {
                it = ListingCardClickLambda(onCardClicked)
                composerImpl.updateRememberedValue(it)
            }
            @Suppress("UNCHECKED_CAST")
            val onImageClicked = it as Function1<Int, Unit>
            // Gallery's flags take bits 4–6, 7–9 and 19–21 of dirty shr 6, which are bits 10–12,
            // 13–15 and 25–27 of dirty, and always set 0x1000.
            val dirtyShifted = dirty shr 6
            Gallery(
                null,
                galleryType,
                galleryAspectRatio,
                infos,
                null,
                onImageClicked,
                onGalleryScrolled,
                composer,
                dirtyShifted and 0x70 or 0x1000 or (dirtyShifted and 0x380) or (dirtyShifted and 0x380000),
                17
            )
            // The optional description header has its own replace group; its flags are bits 4–6 of
            // dirty1 moved to bits 1–3.
            composerImpl.startReplaceGroup(-1972708550)
            if (descriptionHeader != null) {
                descriptionHeader.invoke(composer, dirty1 shr 3 and 0xe)
            }
            composerImpl.endReplaceGroup()
            // Closing the inner column here makes the following images direct children of the box,
            // laid over the gallery.
            composerImpl.endNode()
            composerImpl.startReplaceGroup(-1972708493)
            if (imageHeader != null) {
                // The image header sits at the top start with spacing1 padding at start, top and
                // end and none at the bottom; LocalSpacing is read once per side.
                val modifier7: Modifier = with(scope) { modifier.align(topStart) }
                val spacingLocal = DesignSystemLocals.LocalSpacing
                val start = (composerImpl.consume(spacingLocal) as Spacing).spacing1
                val end = (composerImpl.consume(spacingLocal) as Spacing).spacing1
                // Its flags move bits 1–3 of dirty1 up to bits 4–6.
                imageHeader.invoke(
                    modifier7.padding(start, (composerImpl.consume(spacingLocal) as Spacing).spacing1, end),
                    composer,
                    dirty1 shl 3 and 0x70
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1972708100)
            if (accountImage != null) {
                // The account image is a 56×40 dp area at the bottom end, inset by spacing2 from
                // the end and spacing1 from the bottom, clipped to the default rounded corner
                // size; its flags take bits 7–9 of dirty1.
                val modifier8: Modifier = with(scope) { modifier.height(40.dp).width(56.dp).align(Alignment.BottomEnd) }
                val spacingLocal = DesignSystemLocals.LocalSpacing
                val modifier10: Modifier = modifier8.padding(
                    Dp(0.0f),
                    Dp(0.0f),
                    (composerImpl.consume(spacingLocal) as Spacing).spacing2,
                    (composerImpl.consume(spacingLocal) as Spacing).spacing1
                )
                // The local corner radius is only checked; the shape uses the default one
                composerImpl.consume(DesignSystemLocals.LocalCornerRadius) as CornerRadius
                accountImage.invoke(
                    modifier10.clip(CornerShapes.rounded(CornerRadius.defaults.size)),
                    composer,
                    dirty1 shr 3 and 0x70
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1247476331)
            if (campaignImage != null) {
                // The campaign image mirrors the account image at the bottom start: 90×40 dp,
                // inset by spacing2 from the start and spacing1 from the bottom; its flags take
                // bits 25–27 of dirty1.
                val modifier9: Modifier = with(scope) { modifier.width(90.dp).height(40.dp).align(Alignment.BottomStart) }
                val spacingLocal = DesignSystemLocals.LocalSpacing
                val modifier11: Modifier = modifier9.padding(
                    (composerImpl.consume(spacingLocal) as Spacing).spacing2,
                    Dp(0.0f),
                    Dp(0.0f),
                    (composerImpl.consume(spacingLocal) as Spacing).spacing1
                )
                // The local corner radius is only checked; the shape uses the default one
                composerImpl.consume(DesignSystemLocals.LocalCornerRadius) as CornerRadius
                campaignImage.invoke(
                    modifier11.clip(CornerShapes.rounded(CornerRadius.defaults.size)),
                    composer,
                    dirty1 shr 21 and 0x70
                )
            }
            composerImpl.endReplaceGroup()
            // This closes the box, so the address section and divider below sit directly in the
            // outer column, under the gallery area.
            composerImpl.endNode()
            // The address section's flags are bits 10–12 of dirty1 moved to bits 1–3.
            addressSection.invoke(composer, dirty1 shr 9 and 0xe)
            // The divider receives the listing and a fixed flag value that does not depend on
            // dirty or dirty1.
            enhancedDevelopmentDivider(listing, composer, 8)
            val spacingLocal = DesignSystemLocals.LocalSpacing
            // The lower column is padded by spacing2 on every side and puts spacing15 between each
            // pair of children; both values are read before its node starts.
            val modifier12: Modifier = modifier.padding((composerImpl.consume(spacingLocal) as Spacing).spacing2)
            val measurePolicy4 = columnMeasurePolicy(
                Arrangement.spacedBy((composerImpl.consume(spacingLocal) as Spacing).spacing15), horizontalAlignment, composer, 0
            )
            val compositeKeyHash4: Int = composerImpl.compoundKeyHash
            val localMap4 = composerImpl.currentCompositionLocalMap
            val modifier13: Modifier = composer.materialize(modifier12)
            if (!applierOk) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy4, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap4, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash4) {
                composerImpl.updateRememberedValue(compositeKeyHash4); composerImpl.apply(
                    compositeKeyHash4, setCompositeKeyHash
                )
            }
            Updater<ComposeUiNode>(composer).set(modifier13, setModifier)
            // Living spaces and price are always composed, with flags from bits 13–15 and 16–18 of
            // dirty1; contact and bottom are optional, each in a replace group, using bits 19–21
            // and 22–24.
            livingSpacesSection.invoke(composer, dirty1 shr 12 and 0xe)
            priceSection.invoke(composer, dirty1 shr 15 and 0xe)
            composerImpl.startReplaceGroup(-1972706656)
            if (contactSection != null) {
                contactSection.invoke(composer, dirty1 shr 18 and 0xe)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1247477288)
            if (bottomSection != null) {
                bottomSection.invoke(composer, dirty1 shr 21 and 0xe)
            }
            composerImpl.endReplaceGroup()
            // The two endNode calls close the lower column and then the outer column, in the
            // reverse order of how they were started, so the node tree stays correctly nested.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
