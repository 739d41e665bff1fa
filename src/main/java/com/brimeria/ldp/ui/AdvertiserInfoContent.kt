/*
 * Draws the advertiser info section as a column with large padding. The column holds a bold title,
 * an outlined Card and, when isFacialRecognitionEnabled is true, a verified badge. The Card's
 * content is an AdvertiserInfoCardContent built from the same constructor values, which pass
 * through unchanged. Two layout nodes are emitted by hand: the outer column and, nested inside it,
 * the badge column. Each startReusableNode is matched by an endNode, and the badge's endNode runs
 * before the outer one. The setter values and the applier check are computed once for the outer
 * node and reused for the badge.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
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

class AdvertiserInfoContent(
    private val dirty: Int,
    private val ldpNavigationProvider: FormTracker,
    private val ldpAdvertiserInfo: LDPAdvertiserInfo?,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onAdvertiserPremiumClick: Function0<Unit>,
    private val isFacialRecognitionEnabled: Boolean,
    private val shouldShowMoreListings: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        n: Int
    ) {
        // Skips only when n masked with 0x51 equals 16 and the composer can skip; for example, n =
        // 80 masks to 80 and recomposes.
        if ((n and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier is the base for the outer padding, the icon and the badge text, so
            // none of them inherit fillMaxWidth.
            val baseModifier = Modifier
            val modifier = baseModifier.padding(BooleanExtKt.spacing(composer).large)
            val isFacialRecognitionEnabled: Boolean = isFacialRecognitionEnabled
            val ldpAdvertiserInfo: LDPAdvertiserInfo? = ldpAdvertiserInfo
            val listing: LDPListing = listing
            val onAdvertiserPremiumClick: Function0<Unit> = onAdvertiserPremiumClick
            val dirty: Int = dirty
            val shouldShowMoreListings: Boolean = shouldShowMoreListings
            val composableResourceProvider: ComposableResourceProvider = composableResourceProvider
            val ldpNavigationProvider: FormTracker = ldpNavigationProvider
            // Children stack from the top and align to the start, unlike the centered card
            // content.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Checked once here and reused before the badge node, so both emissions rely on the
            // same result.
            val hasValidApplier: Boolean = composerImpl.applier is androidx.compose.runtime.Applier<*>
            // Emits the column layout node
            if (!hasValidApplier) {
                // error throws IllegalStateException, so node creation is never reached when the
                // check fails.
                error("Invalid applier")
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // Inserting builds a fresh node; recomposition reuses the node in this slot.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                composerImpl.updateRememberedValue(compoundKeyHash)
                composerImpl.apply(compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)
            // The title is the first child, drawn with the small title style in bold.
            Text(
                StringResources.stringResource(composer, LdpStrings.ldp_advertiser_info_title),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                BooleanExtKt.typography(composer).title.small().bold(), composer, 0, 0, 65534
            )
            val fillMaxWidth = Modifier.fillMaxWidth()
            // fillMaxWidth is kept separately because the badge later builds its own modifier from
            // it.
            val cardModifier = fillMaxWidth.padding(top = BooleanExtKt.spacing(composer).medium)
            BooleanExtKt.shapes(composer)
            // The same corners serve the card (large) and the badge background (medium).
            val corners = ShapeTokens.corners
            val cardShape = RoundedShapes.rounded(corners.large)
            // The border is 1 dp wide and uses the neutral border color.
            val border = androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(1f), BooleanExtKt.colors(composer).neutral().border())
            // The default card colors are copied with only the container color replaced by the
            // neutral main color; the content and disabled colors stay at their defaults.
            val cardColors = androidx.compose.material3.CardDefaults.cardColors(composer)
            val containerColor: Long = BooleanExtKt.colors(composer).neutral().main()
            val disabledContainerColor: Long = cardColors.disabledContainerColor
            val disabledContentColor: Long = cardColors.disabledContentColor
            // The content lambda wraps a new AdvertiserInfoCardContent, which Card invokes with
            // its ColumnScope; it receives the same dirty flags this class was built with.
            androidx.compose.material3.Card(
                cardModifier,
                cardShape,
                cardColors.copy(containerColor, cardColors.contentColor, disabledContainerColor, disabledContentColor),
                null,
                border,
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    1795584007, true,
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
            // The badge sits in its own replace group, so switching isFacialRecognitionEnabled
            // adds or removes only that group.
            composerImpl.startReplaceGroup(-514881910)
            if (isFacialRecognitionEnabled) {
                val badgeModifier = fillMaxWidth.padding(top = BooleanExtKt.spacing(composer).medium)
                val badgeBackground: Long = BooleanExtKt.colors(composer).positive().light()
                BooleanExtKt.shapes(composer)
                // The rounded light positive background is applied after the full-width top
                // padding, so the padding stays outside the colored area.
                val backgroundModifier = badgeModifier.background(
                    badgeBackground,
                    RoundedShapes.rounded(corners.medium)
                )
                val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                // Badge children are centered on both axes.
                val badgeMeasurePolicy = columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
                val badgeKeyHash = composerImpl.compoundKeyHash
                val badgeLocalMap = composerImpl.currentCompositionLocalMap
                val badgeMaterializedModifier = composer.materialize(backgroundModifier)
                // Emits the verified badge column node
                if (!hasValidApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // Opens the badge node inside the outer column; it must be closed by the endNode
                // below before the outer node closes.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(badgeMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(badgeLocalMap, setLocalMap)
                // Uses the badge's own key hash, read at this nested position, and applies it only
                // when inserting or changed.
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeKeyHash) {
                    composerImpl.updateRememberedValue(badgeKeyHash)
                    composerImpl.apply(badgeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(badgeMaterializedModifier, setModifier)
                // The icon gets medium top padding and a square size equal to the large spacing.
                val iconModifier = baseModifier.padding(top = BooleanExtKt.spacing(composer).medium).size(
                    BooleanExtKt.spacing(composer).large
                )
                // A null content description means the icon has no text of its own for
                // accessibility.
                Icon(
                    DrawableResources.painterResource(LdpDrawableIds.ldp_ic_verified_filled, composer, 0),
                    null,
                    iconModifier,
                    BooleanExtKt.colors(composer).positive().main(),
                    composer,
                    56,
                    0
                )
                // The chained paddings add up: xLarge on each side, xSmall on top and medium on
                // the bottom.
                val textModifier = baseModifier.padding(horizontal = BooleanExtKt.spacing(composer).xLarge)
                    .padding(top = BooleanExtKt.spacing(composer).xSmall)
                    .padding(bottom = BooleanExtKt.spacing(composer).medium)
                val verifiedText: String = StringResources.stringResource(composer, LdpStrings.ldp_verified_real_estate)
                val textColor: Long = BooleanExtKt.colors(composer).positive().main()
                val localTypography = LocalTypography
                // The badge text takes body2 from the material LocalTypography rather than the
                // theme typography used for the title.
                val textStyle = (composerImpl.consume(localTypography) as Typography).body2
                Text(
                    verifiedText, textModifier, textColor, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65016
                )
                // Closes the badge column; the outer endNode follows after the replace group ends.
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        }
    }
}
