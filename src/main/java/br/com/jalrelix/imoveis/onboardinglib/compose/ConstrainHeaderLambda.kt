package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.c_2
import app.dispatch2.r_2
import app.tagged.a_2

/**
 * Captures no references, so one shared instance serves every composition.
 */
object ConstrainHeaderLambda : Function1<c_2, Unit> {
    override fun invoke(constrainAsTarget: c_2) {
        val parent = constrainAsTarget.c
        a_2.h(constrainAsTarget.d, parent.d)
        r_2.t(constrainAsTarget.e, parent.e)
    }
}
