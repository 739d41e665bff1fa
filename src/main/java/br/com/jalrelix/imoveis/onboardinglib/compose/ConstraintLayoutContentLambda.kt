package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.layout.n1_2
import androidx.compose.material.e2_2
import androidx.compose.material.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.draw.f_2
import androidx.compose.ui.layout.h_2
import androidx.compose.ui.n_2
import androidx.constraintlayout.compose.i_2
import app.theme.e_2
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.R

class ConstraintLayoutContentLambda(
    private val contentTracker: e1_2<Unit>,
    private val scope: i_2,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: OnBoardingViewModel
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2, with H() true, mean W() runs and nothing below
        // is emitted.
        if (changed and 0x3 == 0x2 && (composer as o_2).H()) {
            (composer as o_2).W()
            return
        }
        contentTracker.value = Unit
        // Read before scope.e() so the check at the end can tell whether this pass changed
        // scope.b.
        val helpersHash = scope.b
        scope.e()
        val constraintScope = scope.d().a as i_2
        val header = constraintScope.c()
        val body = constraintScope.c()
        val icon = constraintScope.c()
        val skipButton = constraintScope.c()
        val emptyModifier = n_2.b
        // The header uses only parent anchors, so its block is a shared object and needs no
        // remembering.
        val headerModifier = i_2.b(emptyModifier, header, ConstrainHeaderLambda)
        val padding = e_2.f
        val zero = 0f
        val headerPadded = androidx.compose.foundation.layout.b_2.x(headerModifier, padding, 50f, zero, padding)
        androidx.compose.foundation.d_2.d(
            z5.c_2.a(R.drawable.brand_header, composer, 0),
            z5.e_2.e(composer, R.string.onboarding_brand_header_description),
            headerPadded,
            null, null, 0.0f, null, composer, 8, 120
        )
        val bodyPainter = z5.c_2.a(R.drawable.brand_body, composer, 0)
        val bodyDescription = z5.e_2.e(composer, R.string.onboarding_brand_body_description)
        val composerImpl = composer as o_2
        // Constraint blocks are remembered in the composition and rebuilt when their reference changes
        val headerChanged = composerImpl.h(header)
        var bodyConstraints = composerImpl.R()
        val empty = k_2.a
        // The empty marker means nothing is stored yet; either case stores a new block, so later
        // passes reuse it while header stays the same.
        if (headerChanged || bodyConstraints === empty) {
            bodyConstraints = ConstrainHeaderWithBodyLambda(header)
            composerImpl.m0(bodyConstraints)
        }
        val bodyModifier = i_2.b(
            emptyModifier,
            body,
            bodyConstraints as Function1<androidx.constraintlayout.compose.c_2, Unit>
        )
        val topPadding = 55f
        androidx.compose.foundation.d_2.d(
            bodyPainter,
            bodyDescription,
            f_2.b(
                androidx.compose.foundation.layout.b_2.x(bodyModifier, padding, topPadding, zero, zero),
                b0.d_2.a((composerImpl.m(f2_2.a) as e2_2).b, b0.b_2(80), null, null, 14)
            ).j(n1_2.c),
            null, h_2.a, 0.0f, null, composerImpl, 24584, 104
        )
        val iconPainter = z5.c_2.a(R.drawable.ic_brand_purple, composerImpl, 0)
        val iconDescription = z5.e_2.e(composerImpl, R.string.onboarding_icon_brand_description)
        // Icon constraints depend on body, so they follow the same reuse-or-rebuild rule, keyed on
        // body.
        val bodyChanged = composerImpl.h(body)
        var iconConstraints = composerImpl.R()
        if (bodyChanged || iconConstraints === empty) {
            iconConstraints = ConstrainIconLambda(body)
            composerImpl.m0(iconConstraints)
        }
        androidx.compose.foundation.d_2.d(
            iconPainter,
            iconDescription,
            androidx.compose.foundation.layout.b_2.x(
                i_2.b(
                    emptyModifier,
                    icon,
                    iconConstraints as Function1<androidx.constraintlayout.compose.c_2, Unit>
                ),
                padding, topPadding, zero, zero
            ),
            null, null, 0.0f, null, composerImpl, 8, 120
        )
        // Input and skip events go straight to viewModel; the button is placed by the shared
        // ConstrainBodyLambda.
        SkipButton(
            OnBoardingInputLambda(viewModel),
            SkipClickLambda(viewModel),
            i_2.b(emptyModifier, skipButton, ConstrainBodyLambda),
            composerImpl,
            0
        )
        // When composing changed scope.b, onHelpersChanged is handed to q_2.j rather than called
        // here.
        val changedHelpers = scope.b != helpersHash
        if (changedHelpers) {
            q_2.j(onHelpersChanged, composerImpl)
        }
    }
}
