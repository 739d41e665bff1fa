package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import app.dispatch2.r_2
import app.tagged.a_2

class ConstrainIconLambda(
    private val imageBody: d_2
) : Function1<c_2, Unit> {
    /**
     * Both edges follow imageBody, so the icon moves with the body image.
     */
    override fun invoke(constrainAsTarget: c_2) {
        a_2.h(constrainAsTarget.d, imageBody.d)
        r_2.t(constrainAsTarget.e, imageBody.e)
    }
}
