/*
 * Composable body of an amenity card that emits a column node holding an optional icon above the
 * amenity name. It reads selectedDelegate, the same MutableState that QuickAmenityCardClickAction
 * flips, so the icon tint and the name colour both follow the selection. Groups opened while the
 * column is built are closed in reverse order at the end, with endNode placed among them. Adding a
 * start without its matching end, or an end without its start, unbalances the composer.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import alignment.Alignments
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import com.jalderex.filter.ui.theme.SmallSpacing
import com.jalderex.filter.ui.theme.TextColor
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.sp
import model.AmenityItem
import padding.PaddingModifiers
import painter.PainterResources

internal class QuickAmenityCardContent(
    private val amenity: AmenityItem,
    private val selectedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(2), ((Composer, Int) -> Unit) {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when (changed and 0xb) equals 2 and the composer allows
        // skipping; changed 2 gives 2 and may skip, while changed 3 gives 3 and always runs the
        // body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = androidx.compose.ui.Modifier
            // Children stack from the top and are aligned horizontally by
            // Alignments.horizontalAlignment; the first updater below sets this policy on the
            // node.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignments.horizontalAlignment, composerImpl, 0)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(LocalDensity)
            val layoutDirection = composerImpl.consume(LocalLayoutDirection)
            val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = androidx.compose.ui.layout.materializerOf(modifier)
            // Emits the column layout node
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                // A composer whose applier is not an Applier ends here with a NullPointerException
                // after invalidApplier().
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first composition a new layout node is created from ComposeUiNode.Constructor; on
            // later passes the node already in the tree is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.disableReusing()
            // Between disableReusing and enableReusing, the four updaters push the measure policy
            // and the consumed density, layout direction and view configuration onto the node.
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(density, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(composerImpl).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(composerImpl).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composerImpl.enableReusing()
            // Applies the modifier to the node through the materializer built from it above.
            skippableUpdate(
                SkippableUpdater(composerImpl),
                composerImpl,
                0,
            )
            composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-1163856341)
            composerImpl.startReplaceableGroup(-18029631)

            // Icon
            val iconRes = amenity.iconRes
            // An iconRes of 0 emits no icon and leaves only the name; the group opened just above
            // is still closed after this block, so the groups stay balanced in both cases.
            if (iconRes != 0) {
                val painter = PainterResources.painterResource(iconRes, composerImpl)
                // Reading the state during composition makes this content recompose whenever the
                // selection toggles.
                val selected = selectedDelegate.value
                composerImpl.startReplaceableGroup(-1703202287)
                // Same rule as the name colour below: Color.White when selected, TextColor otherwise.
                // Change both together.
                val tint = if (selected) Color.White else TextColor
                composerImpl.endReplaceableGroup()
                Icon(painter, "", null, tint, composerImpl, 56, 4)
            }
            composerImpl.endReplaceableGroup()

            // Text
            val textModifier = PaddingModifiers.padding(modifier, 0.0f, SmallSpacing, 0.0f, 0.0f, 13)
            val name = amenity.name
            val selected = selectedDelegate.value
            composerImpl.startReplaceableGroup(-1703202287)
            val color = if (selected) Color.White else TextColor
            composerImpl.endReplaceableGroup()
            // Draws the name at 12.sp in the selection colour chosen just above.
            Text(
                name,
                textModifier,
                color,
                12.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composerImpl,
                3120,
                0,
                65520,
            )
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        }
    }
}
