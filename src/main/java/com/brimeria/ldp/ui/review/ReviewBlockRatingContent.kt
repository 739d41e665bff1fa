/*
 * Emits the rating-options section of a review: a full-width column with a divider, a mandatory
 * title chosen by currentRate, a subtitle and the ReviewOptions list. The column node is created
 * when the Composer is inserting and reused otherwise. The single endNode at the end closes it.
 * Taps on an option go through ReviewOptionSelection, which turns each one into a whole new
 * options list for onSelectedOptionsUpdated.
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
import com.brimeria.ldp.entity.review.LDPReviewOption
import dimens.BorderWidth
import provider.ComposableResourceProvider
import resources.StringResources
import strings.Res
import theme.Tokens

/**
 * Invoked with an AnimatedVisibilityScope; of dirty, only bits 1 to 3 are passed on, into the
 * ReviewOptions flags.
 */
class ReviewBlockRatingContent(
    private val currentRate: Int,
    private val composableResourceProvider: ComposableResourceProvider,
    private val options: List<LDPReviewOption>,
    private val dirty: Int,
    private val onSelectedOptionsUpdated: (List<LDPReviewOption>) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        it: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        val startAlignment = androidx.compose.ui.Alignment.CenterHorizontally

        // Column node holding the rating options
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 48)
        val composerImpl = composer
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMaxWidth)
        val nodeFactory = ComposeUiNode.Constructor
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
        }
        // Opens the column that parents the divider, title, subtitle and options until endNode;
        // inserting decides between creating and reusing it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept in its own slot and applied only on insertion or when it has
        // changed.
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

        // A rate above 3 picks the high-rating title and anything else the low one, so 4 or 5
        // gives high, while 3 or below, including 0, gives low.
        MandatoryTitle(
            Tokens.typography(composer).text.base.large.semiBold,
            StringResources.stringResource(
                composer,
                if (currentRate > 3) Res.string.ldp_review_options_high_rating_title else Res.string.ldp_review_options_low_rating_title,
            ),
            composer,
            0,
        )

        // The subtitle sits textGap below the title in the small regular style.
        val subtitleModifier =
            Modifier.padding(top = Tokens.spacing(composer).textGap)
        Text(
            StringResources.stringResource(composer, Res.string.ldp_review_options_subtitle),
            subtitleModifier,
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
            Tokens.typography(composer).text.base.small.regular,
            composer,
            0,
            0,
            65532,
        )

        // A fresh ReviewOptionSelection over the same options is built on every run; the flags
        // keep dirty bits 1 to 3 and set bit 6, so dirty 0x16 gives 0x6 or 0x40, that is 0x46.
        ReviewOptions(
            composableResourceProvider,
            options,
            ReviewOptionSelection(options, onSelectedOptionsUpdated),
            composer,
            (dirty and 0xe) or 0x40,
        )
        // Closes the column node; it must stay after ReviewOptions so the options end up inside
        // the column.
        composerImpl.endNode()
    }
}
