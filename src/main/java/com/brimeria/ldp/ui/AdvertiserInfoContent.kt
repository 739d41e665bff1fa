package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material.f1_2
import androidx.compose.material.x2_2
import androidx.compose.material.y2_2
import androidx.compose.material.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.g_2
import com.brimeria.ldp.entity.listing.LDPAdvertiserInfo
import com.brimeria.ldp.entity.listing.LDPListing
import geometry.RoundedShapes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import app.resources3.LdpDrawableIds
import ldpresources.LdpStrings
import navigation.FormTracker
import provider.ComposableResourceProvider
import app.links.DrawableResources
import res.StringResources
import theme.BooleanExtKt
import tokens.ShapeTokens

/**
 * Outer advertiser section: a title, a bordered card whose body is AdvertiserInfoCardContent, and
 * a verified badge shown only when facial recognition is enabled.
 */
class AdvertiserInfoContent(
    private val dirty: Int,
    private val ldpNavigationProvider: FormTracker,
    private val ldpAdvertiserInfo: LDPAdvertiserInfo?,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onAdvertiserPremiumClick: Function0<Unit>,
    private val isFacialRecognitionEnabled: Boolean,
    private val shouldShowMoreListings: Boolean
) : Function3<v_2, Composer, Int, Unit> {
    override fun invoke(
        cardScope: v_2,
        composer: Composer,
        n: Int
    ) {
        // Same skip rule as the card content: bits 0x51 of n must equal 16 and H() must return
        // true.
        if ((n and 0x51) == 16 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val baseModifier = n_2.b
            val modifier = androidx.compose.foundation.layout.b_2.u(baseModifier, BooleanExtKt.spacing(composer).large)
            val isFacialRecognitionEnabled: Boolean = isFacialRecognitionEnabled
            val ldpAdvertiserInfo: LDPAdvertiserInfo? = ldpAdvertiserInfo
            val listing: LDPListing = listing
            val onAdvertiserPremiumClick: Function0<Unit> = onAdvertiserPremiumClick
            val dirty: Int = dirty
            val shouldShowMoreListings: Boolean = shouldShowMoreListings
            val composableResourceProvider: ComposableResourceProvider = composableResourceProvider
            val ldpNavigationProvider: FormTracker = ldpNavigationProvider
            val measurePolicy = t_2.a(j_2.c, androidx.compose.ui.b_2.p, composer, 0)
            val composerImpl = composer as o_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
            val nodeFactory = g_2.b
            // Checked once and reused for the badge column, which needs the same applier.
            val hasValidApplier: Boolean = composerImpl.a is androidx.compose.runtime.e_2
            // Emits the column layout node
            if (!hasValidApplier) {
                q_2.R()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            // The setters are held in locals because the badge column below applies them again.
            val setMeasurePolicy = g_2.g
            q_2.f0(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = g_2.f
            q_2.f0(composer, localMap, setLocalMap)
            val setCompositeKeyHash = g_2.j
            if (composerImpl.O || composerImpl.R() != compoundKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compoundKeyHash,
                    composerImpl,
                    compoundKeyHash,
                    setCompositeKeyHash
                )
            }
            val setModifier = g_2.d
            q_2.f0(composer, materializedModifier, setModifier)
            x2_2.b(
                StringResources.stringResource(composer, LdpStrings.ldp_advertiser_info_title),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                BooleanExtKt.typography(composer).title.small().bold(), composer, 0, 0, 65534
            )
            val fillMaxWidth = n1_2.a
            val cardModifier = androidx.compose.foundation.layout.b_2.y(
                fillMaxWidth,
                0f,
                BooleanExtKt.spacing(composer).medium,
                0f,
                0f,
                13
            )
            BooleanExtKt.shapes(composer)
            val corners = ShapeTokens.corners
            val cardShape = RoundedShapes.rounded(corners.large)
            val border = androidx.compose.foundation.d_2.a(BooleanExtKt.colors(composer).neutral().border(), 1)
            val cardColors = androidx.compose.material3.f_2.t(composer)
            val containerColor: Long = BooleanExtKt.colors(composer).neutral().main()
            // Only the container colour is replaced with neutral main. The other three colours
            // come from the default cardColors.
            val disabledContainerColor: Long = cardColors.c
            val disabledContentColor: Long = cardColors.d
            androidx.compose.material3.f_2.b(
                cardModifier,
                cardShape,
                cardColors.a(containerColor, cardColors.b, disabledContainerColor, disabledContentColor),
                null,
                border,
                androidx.compose.runtime.internal.b_2.b(
                    composer,
                    1795584007,
                    AdvertiserInfoCardContent(
                        dirty,
                        ldpNavigationProvider,
                        ldpAdvertiserInfo,
                        listing,
                        composableResourceProvider,
                        onAdvertiserPremiumClick,
                        isFacialRecognitionEnabled,
                        shouldShowMoreListings
                    )
                ),
                composer,
                196608,
                8
            )
            // Matched by the u(false) near the end whether or not the badge branch runs.
            composerImpl.d0(-514881910)
            // The same flag also reaches the card content, so it affects both the name row and
            // this badge.
            if (isFacialRecognitionEnabled) {
                val badgeModifier = androidx.compose.foundation.layout.b_2.y(
                    fillMaxWidth,
                    0f,
                    BooleanExtKt.spacing(composer).medium,
                    0f,
                    0f,
                    13
                )
                val badgeBackground: Long = BooleanExtKt.colors(composer).positive().light()
                BooleanExtKt.shapes(composer)
                val backgroundModifier = androidx.compose.foundation.d_2.f(
                    badgeModifier,
                    badgeBackground,
                    RoundedShapes.rounded(corners.medium)
                )
                val horizontalAlignment = androidx.compose.ui.b_2.q
                // The badge uses j_2.e and flag 54, where the outer column uses j_2.c and 0, so
                // its arrangement differs from the outer one.
                val badgeMeasurePolicy = t_2.a(j_2.e, horizontalAlignment, composer, 54)
                val badgeKeyHash = composerImpl.P
                val badgeLocalMap = composerImpl.o()
                val badgeMaterializedModifier = androidx.compose.ui.a_2.d(composer, backgroundModifier)
                // Emits the verified badge column node
                if (!hasValidApplier) {
                    q_2.R()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                // The setters captured for the outer column are applied to the badge node too.
                q_2.f0(composer, badgeMeasurePolicy, setMeasurePolicy)
                q_2.f0(composer, badgeLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.R() != badgeKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                        badgeKeyHash,
                        composerImpl,
                        badgeKeyHash,
                        setCompositeKeyHash
                    )
                }
                q_2.f0(composer, badgeMaterializedModifier, setModifier)
                val iconModifier = n1_2.h(
                    androidx.compose.foundation.layout.b_2.y(baseModifier, 0f, BooleanExtKt.spacing(composer).medium, 0f, 0f, 13),
                    BooleanExtKt.spacing(composer).large
                )
                f1_2.b(
                    DrawableResources.painterResource(LdpDrawableIds.ldp_ic_verified_filled, composer, 0),
                    null,
                    iconModifier,
                    BooleanExtKt.colors(composer).positive().main(),
                    composer,
                    56,
                    0
                )
                // Three paddings are stacked on baseModifier: xLarge from the w call, then xSmall
                // and medium through the two y calls.
                val textModifier = androidx.compose.foundation.layout.b_2.y(
                    androidx.compose.foundation.layout.b_2.y(
                        androidx.compose.foundation.layout.b_2.w(baseModifier, BooleanExtKt.spacing(composer).xLarge, 0f, 2),
                        0f,
                        BooleanExtKt.spacing(composer).xSmall,
                        0f,
                        0f,
                        13
                    ),
                    0f,
                    0f,
                    0f,
                    BooleanExtKt.spacing(composer).medium,
                    7
                )
                val verifiedText: String = StringResources.stringResource(composer, LdpStrings.ldp_verified_real_estate)
                val textColor: Long = BooleanExtKt.colors(composer).positive().main()
                val localTypography = z2_2.b
                // The badge text style comes from the z2_2.b local, while the title uses
                // BooleanExtKt typography.
                val textStyle = (composerImpl.m(localTypography) as y2_2).j
                x2_2.b(
                    verifiedText, textModifier, textColor, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65016
                )
                // Runs only inside the badge branch and before the final u(false) and u(true), so
                // the closing calls mirror the opening order.
                composerImpl.u(true)
            }
            composerImpl.u(false)
            composerImpl.u(true)
        }
    }
}
