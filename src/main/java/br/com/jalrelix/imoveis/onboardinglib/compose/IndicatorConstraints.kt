package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.c_2

import anchorlinks.AnchorLinks

import constraintlinks.ConstraintLinks

import kotlin.jvm.internal.Lambda

internal class IndicatorConstraints(
    private val isNotLastStep: Boolean,
    private val pagerIndicator: androidx.constraintlayout.compose.d_2
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * isNotLastStep receives showNextButton; only the g link depends on it, while e, d and f
     * always follow the parent.
     */
    public override fun invoke(constraintAs: Any?): Any {
        val constrainScope = constraintAs as c_2
        val parent = constrainScope.c
        ConstraintLinks.linkHorizontal(constrainScope.e, parent.e)
        AnchorLinks.linkVertical(constrainScope.d, parent.d)
        AnchorLinks.linkVertical(constrainScope.f, parent.f)
        // Ends above the indicator while more pages follow, else at the parent's bottom
        val bottom = if (isNotLastStep) pagerIndicator.e else parent.g
        ConstraintLinks.linkHorizontal(constrainScope.g, bottom)
        return Unit
    }
}
