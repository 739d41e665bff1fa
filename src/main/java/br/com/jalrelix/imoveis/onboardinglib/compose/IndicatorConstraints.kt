package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The pager's constraints: isNotLastStep receives showNextButton; only the bottom link depends on
 * it, while top, start and end always follow the parent.
 */
internal class IndicatorConstraints(
    private val isNotLastStep: Boolean,
    private val pagerIndicator: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.top.linkTo(parent.top)
        constrainScope.start.linkTo(parent.start)
        constrainScope.end.linkTo(parent.end)
        // Ends above the indicator while more pages follow, else at the parent's bottom
        val bottom = if (isNotLastStep) pagerIndicator.top else parent.bottom
        constrainScope.bottom.linkTo(bottom)
    }
}
