package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.f_2
import androidx.compose.ui.n_2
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
    override fun invoke(composer: Composer, changed: Int) {
        // The skip branch runs only when changed masked with 0xb equals exactly 2 and H() holds;
        // any other value emits the whole layout again.
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val modifier = n_2.b
            val verticalArrangement = j_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.p
            val measurePolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val composerImpl = composer as o_2
            val compositeKeyHash: Int = composerImpl.P
            val localMap = composerImpl.o()
            val modifier2: Modifier = androidx.compose.ui.a_2.d(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b
            // Checked once and reused before each of the four nested nodes; a mismatch calls
            // q_2.R() and then throws NullPointerException.
            val applierOk = composerImpl.a is e_2
            if (!applierOk) {
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            // When O is set a node is built from constructor; otherwise p0() is called on the
            // existing one.
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            q_2.f0(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.f
            q_2.f0(composer, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            // The key hash is written only when O is set or the stored value from R() differs, so
            // unchanged passes skip the write.
            if (composerImpl.O || composerImpl.R() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                )
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            q_2.f0(composer, modifier2, setModifier)
            // Every optional slot sits in its own d0 group, closed by u(false) even when the slot
            // is null, so the group order matches across passes.
            composerImpl.d0(1247474904)
            // Worked number: dirty = 0x10000000 gives shr 24 = 0x10, masked 0x10, then or 6 =
            // 0x16.
            headerSection?.invoke(n1_2.a, composer, dirty shr 24 and 0x70 or 6)
            composerImpl.u(false)

            // Box holding the gallery and the images laid over it
            val topStart = androidx.compose.ui.b_2.d
            // The second node is a box anchored at topStart. The overlays below are aligned inside
            // it through scope.
            val measurePolicy2 = androidx.compose.foundation.layout.n_2.e(topStart, false)
            val compositeKeyHash2: Int = composerImpl.P
            val localMap2 = composerImpl.o()
            val modifier3: Modifier = androidx.compose.ui.a_2.d(composer, modifier)
            if (!applierOk) {
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composer, measurePolicy2, setMeasurePolicy)
            q_2.f0(composer, localMap2, setLocalMap)
            if (composerImpl.O || composerImpl.R() != compositeKeyHash2) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash
                )
            }
            q_2.f0(composer, modifier3, setModifier)
            val scope = androidx.compose.foundation.layout.q_2.a

            // The third node is a column inside the box. It holds the gallery and the description
            // header.
            val measurePolicy3 = t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash3: Int = composerImpl.P
            val localMap3 = composerImpl.o()
            val modifier4: Modifier = androidx.compose.ui.a_2.d(composer, modifier)
            if (!applierOk) {
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composer, measurePolicy3, setMeasurePolicy)
            q_2.f0(composer, localMap3, setLocalMap)
            if (composerImpl.O || composerImpl.R() != compositeKeyHash3) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash3, composerImpl, compositeKeyHash3, setCompositeKeyHash
                )
            }
            q_2.f0(composer, modifier4, setModifier)
            val infos = listing.labels
            // The click wrapper is stored in the slot. It is rebuilt only when onCardClicked
            // changed or the slot still holds k_2.a, so the gallery receives the same instance
            // otherwise.
            val clickChanged = composerImpl.h(onCardClicked)
            var it: Any? = composerImpl.R()
            if (clickChanged || it === k_2.a) {
                it = ListingCardClickLambda(onCardClicked)
                composerImpl.m0(it)
            }
            @Suppress("UNCHECKED_CAST")
            val onImageClicked = it as Function1<Int, Unit>
            val dirtyShifted = dirty shr 6
            // Bit 0x1000 is always set and only the 0x70, 0x380 and 0x380000 bits of dirty shr 6
            // pass through. For example, dirty = 0x1C00 gives 0x70, sent as 0x1070.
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
            composerImpl.d0(-1972708550)
            if (descriptionHeader != null) {
                descriptionHeader.invoke(composer, dirty1 shr 3 and 0xe)
            }
            composerImpl.u(false)
            // This closes the gallery column, so the overlays that follow are placed in the box,
            // not in the column.
            composerImpl.u(true)
            composerImpl.d0(-1972708493)
            if (imageHeader != null) {
                // Padded by spacing1 on start, top and end, read from the current LocalSpacing.
                val modifier7: Modifier = scope.a(modifier, topStart)
                val spacingLocal = DesignSystemLocals.LocalSpacing
                val start = (composerImpl.m(spacingLocal) as Spacing).spacing1
                val end = (composerImpl.m(spacingLocal) as Spacing).spacing1
                imageHeader.invoke(
                    b_2.y(modifier7, start, (composerImpl.m(spacingLocal) as Spacing).spacing1, end, 0.0f, 8),
                    composer,
                    dirty1 shl 3 and 0x70
                )
            }
            composerImpl.u(false)
            composerImpl.d0(-1972708100)
            if (accountImage != null) {
                // Sized by the literals 40 and 56 and aligned in the box through scope.
                // campaignImage below applies the same two calls in the opposite order, with 90
                // and 40.
                val modifier8: Modifier = scope.a(n1_2.l(n1_2.c(modifier, 40), 56), androidx.compose.ui.b_2.l)
                val spacingLocal = DesignSystemLocals.LocalSpacing
                val modifier10: Modifier = b_2.y(
                    modifier8,
                    0.0f,
                    0.0f,
                    (composerImpl.m(spacingLocal) as Spacing).spacing2,
                    (composerImpl.m(spacingLocal) as Spacing).spacing1,
                    3
                )
                // The local corner radius is only checked; the shape uses the default one
                composerImpl.m(DesignSystemLocals.LocalCornerRadius) as CornerRadius
                // The clip shape always uses CornerRadius.defaults.size, whatever
                // LocalCornerRadius holds.
                accountImage.invoke(
                    f_2.b(modifier10, CornerShapes.rounded(CornerRadius.defaults.size)),
                    composer,
                    dirty1 shr 3 and 0x70
                )
            }
            composerImpl.u(false)
            composerImpl.d0(1247476331)
            if (campaignImage != null) {
                val modifier9: Modifier = scope.a(n1_2.c(n1_2.l(modifier, 90), 40), androidx.compose.ui.b_2.j)
                val spacingLocal = DesignSystemLocals.LocalSpacing
                val modifier11: Modifier = b_2.y(
                    modifier9,
                    (composerImpl.m(spacingLocal) as Spacing).spacing2,
                    0.0f,
                    0.0f,
                    (composerImpl.m(spacingLocal) as Spacing).spacing1,
                    6
                )
                // The local corner radius is only checked; the shape uses the default one
                composerImpl.m(DesignSystemLocals.LocalCornerRadius) as CornerRadius
                campaignImage.invoke(
                    f_2.b(modifier11, CornerShapes.rounded(CornerRadius.defaults.size)),
                    composer,
                    dirty1 shr 21 and 0x70
                )
            }
            composerImpl.u(false)
            // This closes the box. Everything after it stacks below the gallery area in the outer
            // column.
            composerImpl.u(true)
            // Address and divider are always emitted, between the box and the details column.
            addressSection.invoke(composer, dirty1 shr 9 and 0xe)
            enhancedDevelopmentDivider(listing, composer, 8)
            val spacingLocal = DesignSystemLocals.LocalSpacing
            // The details column is padded by spacing2, and its children are spaced spacing15
            // apart.
            val modifier12: Modifier = b_2.u(modifier, (composerImpl.m(spacingLocal) as Spacing).spacing2)
            val measurePolicy4 = t_2.a(
                j_2.g((composerImpl.m(spacingLocal) as Spacing).spacing15), horizontalAlignment, composer, 0
            )
            val compositeKeyHash4: Int = composerImpl.P
            val localMap4 = composerImpl.o()
            val modifier13: Modifier = androidx.compose.ui.a_2.d(composer, modifier12)
            if (!applierOk) {
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            q_2.f0(composer, measurePolicy4, setMeasurePolicy)
            q_2.f0(composer, localMap4, setLocalMap)
            if (composerImpl.O || composerImpl.R() != compositeKeyHash4) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash4, composerImpl, compositeKeyHash4, setCompositeKeyHash
                )
            }
            q_2.f0(composer, modifier13, setModifier)
            // Living spaces and price are always emitted, in this order, ahead of the optional
            // contact and bottom slots.
            livingSpacesSection.invoke(composer, dirty1 shr 12 and 0xe)
            priceSection.invoke(composer, dirty1 shr 15 and 0xe)
            composerImpl.d0(-1972706656)
            if (contactSection != null) {
                contactSection.invoke(composer, dirty1 shr 18 and 0xe)
            }
            composerImpl.u(false)
            composerImpl.d0(1247477288)
            if (bottomSection != null) {
                bottomSection.invoke(composer, dirty1 shr 21 and 0xe)
            }
            composerImpl.u(false)
            // The first u(true) closes the details column and the second closes the outer column.
            // Together with 206 and 262 this matches the four g0 opens.
            composerImpl.u(true)
            composerImpl.u(true)
        }
    }
}
