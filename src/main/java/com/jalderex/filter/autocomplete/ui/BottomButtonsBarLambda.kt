/*
 * Lays out the bottom bar as a row of two equal-width buttons spaced by the theme's small spacing.
 * The first is a secondary button labelled with the clear-selected-filter text and wired to
 * onCleanClicked. The second is a primary button labelled with the search text and wired to
 * onSearchButtonClick. The row's layout node is emitted by hand, with its measure policy,
 * composition locals, key hash and modifier set before the buttons are composed into it. Both
 * buttons come from resourceProvider and receive their click callbacks directly.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.brimeria.designsystem.foundation.DesignSystemLocals
import kotlin.jvm.internal.Lambda
import app.resources2.FilterStrings
import resources.ResourceProvider
import text.StringResolver

internal class BottomButtonsBarLambda(private val dirty: Int, private val resourceProvider: ResourceProvider, private val onCleanClicked: () -> Unit, private val onSearchButtonClick: () -> Unit) :
    Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips the body when the bits under mask 0x51 equal 16 and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalArrangement = Arrangement.spacedBy(composer.consume(DesignSystemLocals.LocalSpacing).small)
            // Children are top-aligned and separated by the small spacing value.
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Top, composer, 0)
            val compositeKeyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(Modifier)
            // Emits the row layout node holding both buttons
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first composition and reused afterwards.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only when inserting or when it has changed since
            // the last pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            val rowContentScope = RowScopeInstance
            composer.startReplaceableGroup(1437672442)
            // Each button gets fillMaxSize plus weight 1 with fill, so the two split the row
            // evenly, each taking half the width after the spacing.
            val fillModifier = Modifier.fillMaxSize()
            resourceProvider.let {
                // The clear button's flags are dirty masked with 0x1c00, with 0x180 added.
                it.SecondaryButton(
                    with(rowContentScope) { fillModifier.weight(1f, true) },
                    StringResolver.resolve(composer, FilterStrings.filter_clear_selected_filter),
                    false,
                    onCleanClicked,
                    composer,
                    dirty and 0x1c00 or 0x180
                )
                // The search button is passed false and then true as its two boolean arguments.
                // Its flags are dirty shifted left by six, masked with 0xe000, with 0xd80 added.
                it.PrimaryButton(
                    with(rowContentScope) { fillModifier.weight(1f, true) },
                    StringResolver.resolve(composer, FilterStrings.filter_suggestion_search_button_title),
                    false,
                    true,
                    onSearchButtonClick,
                    composer,
                    dirty shl 6 and 0xe000 or 0xd80
                )
            }
            composer.endReplaceableGroup()
            // Closes the row node opened by startReusableNode, after both buttons were added to
            // it.
            composer.endNode()
        }
    }
}
