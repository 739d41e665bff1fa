package com.jalderex.rentalsscheduler.composables

import androidx.compose.ui.semantics.u
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.o_2
import kotlin.jvm.internal.Lambda

/**
 * Semantics callback: forwards each receiver with the captured measurer to o_2.a.
 */
class SelectDateInlinedConstraintLayout4Lambda(
    private val measurer: m
) : Lambda<Unit>(1), Function1<u, Unit> {

    override fun invoke(semanticsReceiver: u) {
        o_2.a(semanticsReceiver, measurer)
    }
}
