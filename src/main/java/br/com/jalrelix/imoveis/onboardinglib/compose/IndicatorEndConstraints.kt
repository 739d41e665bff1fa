package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless, so one shared object suffices; unlike IndicatorConstraints, it leaves top unlinked.
 */
internal object IndicatorEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.start.linkTo(parent.start)
        constrainScope.end.linkTo(parent.end)
        constrainScope.bottom.linkTo(parent.bottom)
    }
}
