/*
 * Composable leading content of a counter chip that emits a box node showing a CountBadge with
 * count when isSelected is true, or a filter icon otherwise. The box is built the same way as the
 * column in QuickAmenityCardContent: measure policy, node creation or reuse, updaters, modifier,
 * and then nested groups closed in reverse order. The two branches open groups with different
 * keys, so switching isSelected replaces one child with the other.
 */
package com.jalderex.filter.quickfilter.ui

import alignment.Alignments
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.jalderex.filter.common.ui.CountBadge
import kotlin.jvm.internal.Lambda
import padding.PaddingModifiers
import painter.PainterResources
import resources.R

internal class CounterChipBody(
    private val isSelected: Boolean,
    private val count: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when (changed and 0xb) is 2 and the composer can skip; for
        // example, changed 10 gives 10 and always runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 6f is the third of the four padding values, as in ChipArrowIcon.
            val modifier = PaddingModifiers.padding(androidx.compose.ui.Modifier, 0.0f, 0.0f, 6f, 0.0f, 11)
            val composerImpl = composer
            composerImpl.startReplaceableGroup(733328855)
            // Remembered box measure policy aligned by Alignments.boxAlignment; the first updater
            // below sets it on the node.
            val measurePolicy = rememberBoxMeasurePolicy(Alignments.boxAlignment, false, composerImpl, 0)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(LocalDensity)
            val layoutDirection = composerImpl.consume(LocalLayoutDirection)
            val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = androidx.compose.ui.layout.materializerOf(modifier)
            // Emits the box layout node
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // First composition creates the node from ComposeUiNode.Constructor; later passes
            // reuse the node already in the tree.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.disableReusing()
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(density, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(composerImpl).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(composerImpl).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composerImpl.enableReusing()
            skippableUpdate(
                SkippableUpdater(composerImpl),
                composerImpl,
                0,
            )
            composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-2137368960)
            // Selected chips show the count in a badge coloured with
            // MaterialTheme.colors.onSecondary and Color.White; unselected chips show the filter
            // icon instead.
            if (isSelected) {
                composerImpl.startReplaceableGroup(499014614)
                // count is shown as its decimal text, for example 3 becomes "3"; no range is
                // enforced here.
                val countText = count.toString()
                CountBadge(
                    3072,
                    1,
                    androidx.compose.material.MaterialTheme.colors.onSecondary,
                    Color.White,
                    composerImpl,
                    null,
                    countText,
                )
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(499014893)
                // Filter icon with an accessibility description, no modifier and 0L as the tint
                // argument.
                Icon(
                    PainterResources.painterResource(R.drawable.filter_ic_filter, composerImpl),
                    androidx.compose.ui.res.stringResource(R.string.filter_icon_accessibility, composerImpl),
                    null,
                    0L,
                    composerImpl,
                    8,
                    12,
                )
                composerImpl.endReplaceableGroup()
            }
            // Closes the two groups opened after the modifier, then the node, then the group
            // opened before the node; the final end closes the outermost group.
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        }
    }
}
