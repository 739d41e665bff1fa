package com.brimeria.ldp.ui.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.node.g_2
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
 * Body of the availability block: a full-width column with a divider, a mandatory title and a row
 * of two answer buttons. dirty only feeds the button flags.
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
        val fillMaxWidth = n1_2.a
        val startAlignment = androidx.compose.ui.b_2.q

        // Column node holding the whole block
        val columnPolicy = t_2.a(j_2.c, startAlignment, composer, 48)
        val composerImpl = composer as o_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnModifier = androidx.compose.ui.a_2.d(composer, fillMaxWidth)
        val nodeFactory = g_2.b
        // Checked once here and reused before the row, since both nodes are built on the same
        // composer.
        val hasApplier = composerImpl.a is e_2<*>
        if (!hasApplier) {
            q_2.R()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = g_2.g
        q_2.f0(composer, columnPolicy, setMeasurePolicy)
        val setLocals = g_2.f
        q_2.f0(composer, columnLocals, setLocals)
        val setKeyHash = g_2.j
        // The key-hash setter runs only when O is set or R() no longer matches the hash read
        // before the node started.
        if (composerImpl.O || composerImpl.R() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                columnKeyHash,
                composerImpl,
                columnKeyHash,
                setKeyHash,
            )
        }
        val setModifier = g_2.d
        q_2.f0(composer, columnModifier, setModifier)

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

        MandatoryTitle(
            Tokens.typography(composer).text.base.large.bold,
            StringResources.stringResource(composer, Res.string.ldp_review_advertiser_availability),
            composer,
            0,
        )

        // Row node holding both answers
        val rowModifier =
            androidx.compose.foundation.layout.b_2.y(
                fillMaxWidth,
                0.0f,
                Tokens.spacing(composer).contentTop,
                0.0f,
                0.0f,
                13,
            )
        // The row repeats the column's node sequence with its own policy, locals, key hash and
        // modifier, reusing the factory and setters from above.
        val rowPolicy =
            j1.b(
                j_2.g(Tokens.spacing(composer).itemGap),
                androidx.compose.ui.b_2.m,
                composer,
                0,
            )
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowMaterializedModifier = androidx.compose.ui.a_2.d(composer, rowModifier)
        if (!hasApplier) {
            q_2.R()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composer, rowPolicy, setMeasurePolicy)
        q_2.f0(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != rowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                rowKeyHash,
                composerImpl,
                rowKeyHash,
                setKeyHash,
            )
        }
        q_2.f0(composer, rowMaterializedModifier, setModifier)
        val rowScope = m1_2.a

        val positiveLabel =
            StringResources.stringResource(composer, Res.string.ldp_review_advertiser_availability_positive)
        // Positive is selected only once an answer exists and it was yes; before any answer both
        // buttons stay unselected.
        val positiveStyle: ButtonStyle =
            if (availability && hasRespondedAvailability) SelectedStyle else UnselectedStyle
        val positiveInvalid = composerImpl.h(onAvailabilityUpdated)
        var positiveAction = composerImpl.R()
        val empty = k_2.a
        // A new action is built and passed to m0 only when h reports a change in the callback or R
        // returns the k_2.a marker; otherwise the instance from R is reused.
        if (positiveInvalid || positiveAction === empty) {
            positiveAction = AvailabilityPositiveAction(onAvailabilityUpdated)
            composerImpl.m0(positiveAction)
        }
        val onPositiveClick = positiveAction as () -> Unit
        val positiveModifier = rowScope.a(Modifier, 0.5f, true)
        // Moves bits 1-3 of dirty to bits 13-15, e.g. dirty 0x6 gives 0x6000; all other bits are
        // dropped.
        val buttonFlags = 0xe000 and (dirty shl 12)
        val resources = composableResourceProvider as ComposableResources
        resources.Button(positiveLabel, positiveStyle, onPositiveClick, positiveModifier, composer, buttonFlags)

        val negativeLabel =
            StringResources.stringResource(composer, Res.string.ldp_review_advertiser_availability_negative)
        // Mirror of the positive rule: selected only for a recorded no.
        val negativeStyle: ButtonStyle =
            if (!availability && hasRespondedAvailability) SelectedStyle else UnselectedStyle
        val negativeInvalid = composerImpl.h(onAvailabilityUpdated)
        var negativeAction = composerImpl.R()
        if (negativeInvalid || negativeAction === empty) {
            negativeAction = AvailabilityNegativeAction(onAvailabilityUpdated)
            composerImpl.m0(negativeAction)
        }
        resources.Button(
            negativeLabel,
            negativeStyle,
            negativeAction as () -> Unit,
            rowScope.a(Modifier, 0.5f, true),
            composer,
            buttonFlags,
        )
        // Two calls, matching the two g0() calls: the row first, then the column.
        composerImpl.u(true)
        composerImpl.u(true)
    }
}
