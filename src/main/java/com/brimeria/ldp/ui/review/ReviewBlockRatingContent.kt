package com.brimeria.ldp.ui.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.x1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.node.g_2
import com.brimeria.ldp.entity.review.LDPReviewOption
import dimens.BorderWidth
import provider.ComposableResourceProvider
import resources.StringResources
import strings.Res
import theme.Tokens

/**
 * Body of the rating block: a column with a divider, a title chosen by rating, a subtitle and the
 * selectable options.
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
        val fillMaxWidth = n1_2.a
        val startAlignment = androidx.compose.ui.b_2.q

        // Column node holding the rating options
        val columnPolicy = t_2.a(j_2.c, startAlignment, composer, 48)
        val composerImpl = composer as o_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnModifier = androidx.compose.ui.a_2.d(composer, fillMaxWidth)
        val nodeFactory = g_2.b
        if (composerImpl.a !is e_2<*>) {
            q_2.R()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composer, columnPolicy, g_2.g)
        q_2.f0(composer, columnLocals, g_2.f)
        val setKeyHash = g_2.j
        // The key-hash setter runs only when O is set or R() differs from the hash read at the
        // start.
        if (composerImpl.O || composerImpl.R() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                columnKeyHash,
                composerImpl,
                columnKeyHash,
                setKeyHash,
            )
        }
        q_2.f0(composer, columnModifier, g_2.d)

        val dividerModifier =
            androidx.compose.foundation.d_2.f(
                androidx.compose.foundation.layout.b_2.y(
                    fillMaxWidth,
                    0.0f,
                    Tokens.spacing(composer).sectionTop,
                    0.0f,
                    0.0f,
                    13,
                ),
                Tokens.colors(composer).border.divider,
                d0_2.a,
            )
        Tokens.borders(composer)
        androidx.compose.material3.f_2.e(dividerModifier, BorderWidth.thin.value, 0L, composer, 0, 4)

        // Ratings above 3 use the high-rating title, e.g. 4 and 5; 3 and below, including 0, use
        // the low-rating title.
        MandatoryTitle(
            Tokens.typography(composer).text.base.large.semiBold,
            StringResources.stringResource(
                composer,
                if (currentRate > 3) Res.string.ldp_review_options_high_rating_title else Res.string.ldp_review_options_low_rating_title,
            ),
            composer,
            0,
        )

        // Starts from Modifier, not fillMaxWidth, unlike the divider and column.
        val subtitleModifier =
            androidx.compose.foundation.layout.b_2.y(
                Modifier,
                0.0f,
                Tokens.spacing(composer).textGap,
                0.0f,
                0.0f,
                13,
            )
        x1_2.b(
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

        // A new ReviewOptionSelection is built on every call, toggling within this block's options
        // list. Flags keep bits 1-3 of dirty and add 0x40, e.g. dirty 0x1F gives 0x4E.
        ReviewOptions(
            composableResourceProvider,
            options,
            ReviewOptionSelection(options, onSelectedOptionsUpdated),
            composer,
            (dirty and 0xe) or 0x40,
        )
        // One call, matching the single g0() for the column.
        composerImpl.u(true)
    }
}
