/*
 * Replays CenterComponent with the lead state and change flags captured when it was created, and
 * ignores the flags it is called with. Setting the lowest bit before updateChangedFlags forces the
 * replay to recompose.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimeria.lead.entity.LeadState
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class LoadingScreenContentCenterComponentLambda(
    private val state: LeadState,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        CenterComponent(state, composer, updateChangedFlags(changed or 1))
    }
}
