package com.brimeria.lead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimeria.lead.entity.LeadState
import kotlin.jvm.internal.Lambda

/**
 * Restart block for LoadingScreenContent that recomposes it with the captured state and finish
 * callback.
 */
@Suppress("ktlint:standard:function-naming")
internal class LoadingScreenContentLambda(
    private val state: LeadState,
    private val finish: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The flags come from the captured value with the low bit set, not from the invoke
        // argument.
        LoadingScreenContent(state, finish, composer, updateChangedFlags(changed or 1))
    }
}
