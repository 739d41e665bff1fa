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
import androidx.compose.ui.text.input.TextFieldValue
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import dimens.BorderWidth
import provider.ComposableResourceProvider
import resources.StringResources
import strings.Res
import theme.Tokens

/**
 * Body of the comment block: a column with a divider, a title and an underlined input bound to
 * comment. Two dirty words are needed because the input's flags draw on both.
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
        val fillMaxWidth = n1_2.a
        val startAlignment = androidx.compose.ui.b_2.q

        // Column node holding the comment input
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

        // Title starts from Modifier while the divider and input start from fillMaxWidth.
        val titleModifier =
            androidx.compose.foundation.layout.b_2.y(
                Modifier,
                0.0f,
                Tokens.spacing(composer).sectionTop,
                0.0f,
                0.0f,
                13,
            )
        x1_2.b(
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
            androidx.compose.foundation.layout.b_2.y(
                fillMaxWidth,
                0.0f,
                Tokens.spacing(composer).contentTop,
                0.0f,
                0.0f,
                13,
            )
        // Input flags combine three pieces: dirty bits 25-27 to bits 7-9, dirty1 bits 4-6 to bits
        // 10-12, dirty bits 1-3 to bits 13-15. E.g. dirty1 0x10 alone gives 0x400.
        val placeholder = StringResources.stringResource(composer, Res.string.ldp_review_comment_placeholder)
        (composableResourceProvider as ComposableResources).InputUnderline(
            inputModifier,
            placeholder,
            comment,
            onCommentUpdated,
            composer,
            ((dirty shr 18) and 0x380) or ((dirty1 shl 6) and 0x1c00) or ((dirty shl 12) and 0xe000),
        )
        // One call, matching the single g0() for the column.
        composerImpl.u(true)
    }
}
