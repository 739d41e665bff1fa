/*
 * Anchors a composable to the parent's top-start corner. Its end and bottom edges are left
 * unlinked.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainHeaderLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAsTarget: ConstrainScope) {
        val parent = constrainAsTarget.parent
        constrainAsTarget.start.linkTo(parent.start)
        constrainAsTarget.top.linkTo(parent.top)
    }
}
