/*
 * Pins a composable to the parent's start, end and bottom edges. It holds no state, so one object
 * serves every constrainAs call.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBodyLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAsTarget: ConstrainScope) {
        val parent = constrainAsTarget.parent
        constrainAsTarget.start.linkTo(parent.start)
        constrainAsTarget.end.linkTo(parent.end)
        constrainAsTarget.bottom.linkTo(parent.bottom)
    }
}
