/*
 * Spans a composable across the parent's width, from the bottom of the given header reference down
 * to the parent's bottom.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainHeaderWithBodyLambda(
    private val imageHeader: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAsTarget: ConstrainScope) {
        val parent = constrainAsTarget.parent
        constrainAsTarget.start.linkTo(parent.start)
        constrainAsTarget.end.linkTo(parent.end)
        // Linking to the header rather than the parent top makes this element shift when the
        // header grows.
        constrainAsTarget.top.linkTo(imageHeader.bottom)
        constrainAsTarget.bottom.linkTo(parent.bottom)
    }
}
