package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import app.dispatch2.r_2
import app.tagged.a_2

class ConstrainHeaderWithBodyLambda(
    private val imageHeader: d_2
) : Function1<c_2, Unit> {
    override fun invoke(constrainAsTarget: c_2) {
        val parent = constrainAsTarget.c
        a_2.h(constrainAsTarget.d, parent.d)
        a_2.h(constrainAsTarget.f, parent.f)
        // The only edge tied to imageHeader instead of parent; a new header reference needs a new
        // instance.
        r_2.t(constrainAsTarget.e, imageHeader.g)
        r_2.t(constrainAsTarget.g, parent.g)
    }
}
