/*
 * Aligns a composable's top-start corner with that of another referenced element, so it overlays
 * that corner and follows it.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainIconLambda(
    private val imageBody: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAsTarget: ConstrainScope) {
        constrainAsTarget.start.linkTo(imageBody.start)
        constrainAsTarget.top.linkTo(imageBody.top)
    }
}
