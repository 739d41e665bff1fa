package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.c_2
import app.dispatch2.r_2
import app.tagged.a_2

/**
 * Uses only parent edges, so one shared object can place the skip button.
 */
object ConstrainBodyLambda : Function1<c_2, Unit> {
    override fun invoke(constrainAsTarget: c_2) {
        val parent = constrainAsTarget.c
        a_2.h(constrainAsTarget.d, parent.d)
        a_2.h(constrainAsTarget.f, parent.f)
        r_2.t(constrainAsTarget.g, parent.g)
    }
}
