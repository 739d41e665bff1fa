package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.c_2

import anchorlinks.AnchorLinks

import constraintlinks.ConstraintLinks

import kotlin.jvm.internal.Lambda

/**
 * Stateless, so one shared object suffices; unlike IndicatorConstraints, it leaves e unlinked.
 */
internal object IndicatorEndConstraints : Lambda<Any>(1), (Any?) -> Any {
    public override fun invoke(constraintAs: Any?): Any {
        val constrainScope = constraintAs as c_2
        val parent = constrainScope.c
        AnchorLinks.linkVertical(constrainScope.d, parent.d)
        AnchorLinks.linkVertical(constrainScope.f, parent.f)
        ConstraintLinks.linkHorizontal(constrainScope.g, parent.g)
        return Unit
    }
}
