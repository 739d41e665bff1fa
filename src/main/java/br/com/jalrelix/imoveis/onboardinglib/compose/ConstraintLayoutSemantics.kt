package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.jvm.internal.Lambda

class ConstraintLayoutSemantics(private val measurer: Measurer) : Lambda<Any>(1), (Any?) -> Any {
    public override fun invoke(semantics: Any?): Any {
        // The argument must be a SemanticsPropertyReceiver; anything else throws ClassCastException before designInfoProvider is set.
        (semantics as SemanticsPropertyReceiver).designInfoProvider = measurer
        return Unit
    }
}
