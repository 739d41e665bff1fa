package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.semantics.u
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.o_2

class ConstraintSemanticsLambda(private val measurer: m) :
    Function1<u, Unit> {
    /**
     * Passes the receiver and the shared measurer on unchanged and keeps no state of its own.
     */
    override fun invoke(semanticsPropertyReceiver: u) {
        o_2.a(semanticsPropertyReceiver, measurer)
    }
}
