/*
 * Emits the comment section of a review: a full-width column holding a divider, a title and an
 * underlined input that shows comment and receives onCommentUpdated. The column node is created
 * when the Composer is inserting and reused otherwise. It is configured through Updater and closed
 * by the single endNode at the end. The caller's two flag words, dirty and dirty1, are repacked
 * into the flags given to InputUnderline.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import dimens.BorderWidth
import provider.ComposableResourceProvider
import resources.StringResources
import strings.Res
import theme.Tokens

/**
 * Invoked with an AnimatedVisibilityScope; comment and onCommentUpdated are passed straight
 * through to the input, and dirty with dirty1 feed only its flag word.
 */
class ReviewBlockCommentContent(
    private val composableResourceProvider: ComposableResourceProvider,
    private val comment: TextFieldValue,
    private val onCommentUpdated: (TextFieldValue) -> Unit,
    private val dirty: Int,
    private val dirty1: Int,
) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        it: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        val startAlignment = androidx.compose.ui.Alignment.CenterHorizontally

        // Column node holding the comment input
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 48)
        val composerImpl = composer
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMaxWidth)
        val nodeFactory = ComposeUiNode.Constructor
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
        }
        // Opens the column that parents the divider, title and input until endNode; inserting
        // decides between creating and reusing it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash sits in its own remembered slot and reaches the node only on insertion or
        // when it has changed.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            composerImpl.updateRememberedValue(columnKeyHash)
            composerImpl.apply(columnKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)

        val dividerModifier =
            fillMaxWidth.padding(top = Tokens.spacing(composer).sectionTop).background(
                Tokens.colors(composer).border.divider,
                RectangleShape,
            )
        Tokens.borders(composer)
        androidx.compose.material3.HorizontalDivider(dividerModifier, BorderWidth.thin.value, 0L, composer, 0, 4)

        // The title is padded sectionTop below the divider and uses the medium semiBold text
        // style; the input below it is padded contentTop under the title.
        val titleModifier =
            Modifier.padding(top = Tokens.spacing(composer).sectionTop)
        Text(
            StringResources.stringResource(composer, Res.string.ldp_review_comment_title),
            titleModifier,
            0L,
            0L,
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
            0,
            null,
            Tokens.typography(composer).text.base.medium.semiBold,
            composer,
            0,
            0,
            65532,
        )

        val inputModifier =
            fillMaxWidth.padding(top = Tokens.spacing(composer).contentTop)
        // The input flags take dirty bits 25 to 27 into bits 7 to 9, dirty1 bits 4 to 6 into bits
        // 10 to 12, and dirty bits 1 to 3 into bits 13 to 15; dirty 0x4000000 with dirty1 0x10
        // gives 0x100 or 0x400 or 0, that is 0x500.
        val placeholder = StringResources.stringResource(composer, Res.string.ldp_review_comment_placeholder)
        (composableResourceProvider as ComposableResources).InputUnderline(
            inputModifier,
            placeholder,
            comment,
            onCommentUpdated,
            composer,
            ((dirty shr 18) and 0x380) or ((dirty1 shl 6) and 0x1c00) or ((dirty shl 12) and 0xe000),
        )
        // Closes the column node; it pairs with the single startReusableNode above, so any nested
        // node added inside needs its own endNode before this one.
        composerImpl.endNode()
    }
}
