/*
 * Builds the availability question of a review: a full-width column holding a divider, a mandatory
 * title and a row of two equal-width answer buttons. The column and row layout nodes are emitted
 * directly on the passed Composer. Each is created when the Composer is inserting and reused
 * otherwise, and the two endNode calls at the end close them in reverse order of opening. Button
 * styles come from availability together with hasRespondedAvailability. The click handlers are
 * AvailabilityPositiveAction and AvailabilityNegativeAction objects kept in remembered slots, so
 * they survive recomposition until onAvailabilityUpdated changes.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import dimens.BorderWidth
import provider.ComposableResourceProvider
import resources.StringResources
import strings.Res
import style.ButtonStyle
import style.SelectedStyle
import style.UnselectedStyle
import theme.Tokens

/**
 * Function object carrying what the availability block needs, invoked with an
 * AnimatedVisibilityScope, a Composer and change flags; dirty is the caller's flag word, and its
 * bits 1 to 3 are moved into the button flags.
 */
class AvailabilityBlockContent(
    private val composableResourceProvider: ComposableResourceProvider,
    private val availability: Boolean,
    private val hasRespondedAvailability: Boolean,
    private val onAvailabilityUpdated: (Boolean) -> Unit,
    private val dirty: Int,
) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        it: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        val startAlignment = androidx.compose.ui.Alignment.CenterHorizontally

        // Column node holding the whole block
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 48)
        val composerImpl = composer
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMaxWidth)
        val nodeFactory = ComposeUiNode.Constructor
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            error("Invalid applier")
        }
        // Opens the column node, which stays open until the last endNode, so the divider, title
        // and row become its children; inserting decides between creating a fresh node and reusing
        // the existing one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is remembered in its own slot and pushed to the node only on
        // insertion or when it differs from the stored value, so an unchanged hash costs no node
        // update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            composerImpl.updateRememberedValue(columnKeyHash)
            composerImpl.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

        val dividerModifier =
            fillMaxWidth.padding(top = Tokens.spacing(composer).sectionTop).background(
                Tokens.colors(composer).border.divider,
                RectangleShape,
            )
        Tokens.borders(composer)
        androidx.compose.material3.HorizontalDivider(dividerModifier, BorderWidth.thin.value, 0L, composer, 0, 4)

        MandatoryTitle(
            Tokens.typography(composer).text.base.large.bold,
            StringResources.stringResource(composer, Res.string.ldp_review_advertiser_availability),
            composer,
            0,
        )

        // Row node holding both answers
        val rowModifier =
            fillMaxWidth.padding(top = Tokens.spacing(composer).contentTop)
        val rowPolicy =
            rowMeasurePolicy(
                Arrangement.spacedBy(Tokens.spacing(composer).itemGap),
                androidx.compose.ui.Alignment.Top,
                composer,
                0,
            )
        // The row goes through the same node steps as the column, with its own key hash, locals
        // and modifier, and it nests inside the column because the column is still open.
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterializedModifier = composer.materialize(rowModifier)
        if (!hasApplier) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            composerImpl.updateRememberedValue(rowKeyHash)
            composerImpl.apply(rowKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowMaterializedModifier, setModifier)
        // Both buttons take weight 0.5 with fill, so the row width left after itemGap is split
        // evenly: a 328-wide row with a gap of 8 gives each button 160.
        val rowScope: RowScope = androidx.compose.foundation.layout.RowScopeInstance

        val positiveLabel =
            StringResources.stringResource(composer, Res.string.ldp_review_advertiser_availability_positive)
        // Selected only after a response with availability true; before any response both buttons
        // use UnselectedStyle whatever availability holds.
        val positiveStyle: ButtonStyle =
            if (availability && hasRespondedAvailability) SelectedStyle else UnselectedStyle
        // changed checks the callback against its slot and rememberedValue reads the next slot; a
        // new action is stored when the callback differs or the slot still holds Composer.Empty on
        // first composition, so the order of these calls must not change between runs.
        val positiveInvalid = composerImpl.changed(onAvailabilityUpdated)
        var positiveAction = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (positiveInvalid || positiveAction === empty) {
            positiveAction = AvailabilityPositiveAction(onAvailabilityUpdated)
            composerImpl.updateRememberedValue(positiveAction)
        }
        val onPositiveClick = positiveAction as () -> Unit
        val positiveModifier = with(rowScope) { Modifier.weight(0.5f, true) }
        // Moves dirty bits 1 to 3 into bits 13 to 15, so dirty 0x2 gives 0x2000; the same value is
        // passed to both buttons.
        val buttonFlags = 0xe000 and (dirty shl 12)
        // The provider has to be a ComposableResources, otherwise this cast throws
        // ClassCastException before any button is emitted.
        val resources = composableResourceProvider as ComposableResources
        resources.Button(positiveLabel, positiveStyle, onPositiveClick, positiveModifier, composer, buttonFlags)

        val negativeLabel =
            StringResources.stringResource(composer, Res.string.ldp_review_advertiser_availability_negative)
        // Mirror of the positive rule: selected after a response with availability false.
        val negativeStyle: ButtonStyle =
            if (!availability && hasRespondedAvailability) SelectedStyle else UnselectedStyle
        // Uses its own pair of slots, so the two handlers are cached apart, but both are rebuilt
        // together when onAvailabilityUpdated changes.
        val negativeInvalid = composerImpl.changed(onAvailabilityUpdated)
        var negativeAction = composerImpl.rememberedValue()
        if (negativeInvalid || negativeAction === empty) {
            negativeAction = AvailabilityNegativeAction(onAvailabilityUpdated)
            composerImpl.updateRememberedValue(negativeAction)
        }
        resources.Button(
            negativeLabel,
            negativeStyle,
            negativeAction as () -> Unit,
            with(rowScope) { Modifier.weight(0.5f, true) },
            composer,
            buttonFlags,
        )
        // The first endNode closes the row and the second closes the column, matching the two
        // startReusableNode calls in reverse.
        composerImpl.endNode()
        composerImpl.endNode()
    }
}
