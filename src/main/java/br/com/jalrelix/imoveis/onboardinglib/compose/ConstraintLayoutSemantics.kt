package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.semantics.u
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.o_2

import kotlin.jvm.internal.Lambda

class ConstraintLayoutSemantics(private val measurer: m) : Lambda<Any>(1), (Any?) -> Any {
    public override fun invoke(semantics: Any?): Any {
        // The argument must be a u; anything else throws ClassCastException before o_2.a runs.
        o_2.a(semantics as u, measurer)
        return Unit
    }
}
