package com.jallelin.resultpage.ui.compose

import androidx.compose.material.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.n_2
import androidx.compose.ui.platform.z_2
import androidx.constraintlayout.compose.i_2
import com.jallelin.resultpage.ResultPageDialogState
import theme.Spacing

/**
 * Content of the snackbar's constraint layout.
 *
 * ### Implementation Logic
 * 1. **State Tracking:** It writes to [contentTracker] on every run and resets the [scope].
 * 2. **Snackbar:** While [visibility] is [ResultPageDialogState.Visible] it shows a snackbar
 * tagged "snackBar", constrained by [snackBarConstraints], with an action button and a message.
 * 3. **Helpers:** When the scope's helper value changed during the run, [onHelpersChanged]
 * is registered as a side effect.
 */
class ConstraintLayoutContent(
    private val contentTracker: e1_2,
    private val scope: i_2,
    private val onHelpersChanged: () -> Unit,
    private val visibility: ResultPageDialogState,
    private val action: () -> Unit,
    private val dirty: Int,
    private val actionText: String,
    private val message: String?,
    private val errorMessage: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is possible only when the low two bits of `changed` are exactly 2, and then
        // only if `H()` reports true.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.H()) {
                skippingComposer.W()
                return
            }
        }
        // This is written before the visibility check, so the tracker is touched on every run that
        // is not skipped, even when nothing is shown.
        contentTracker.value = Unit
        // Holds the helper value from before the reset; the end of the run compares against it.
        val tracker = scope.b
        scope.e()
        val composerImpl = composer as o_2
        // This group is closed by `u(false)` below on both paths, so the two calls must stay
        // paired.
        composerImpl.d0(-1605208683)
        // Any other state emits nothing inside the group.
        if (visibility == ResultPageDialogState.Visible) {
            val reference = (scope.d().a as i_2).c()
            val modifier = i_2.b(
                androidx.compose.foundation.layout.b_2.u(z_2.E(n_2.b, "snackBar"), Spacing.small),
                reference,
                snackBarConstraints,
            )
            val actionSlot = androidx.compose.runtime.internal.b_2.b(
                composerImpl,
                56883327,
                SnackBarAction(dirty, actionText, action),
            )
            j2_2.a(
                modifier,
                actionSlot,
                false,
                null,
                0L,
                0L,
                0.0f,
                androidx.compose.runtime.internal.b_2.b(
                    composerImpl,
                    -648937287,
                    SnackBarMessage(message, errorMessage),
                ),
                composerImpl,
                12582960,
                124,
            )
        }
        // Closes the group opened by `d0`, whether or not the snackbar was emitted.
        composerImpl.u(false)
        // The side effect is registered only when the helper value changed during this run.
        if (scope.b != tracker) {
            q_2.j(onHelpersChanged, composerImpl)
        }
    }
}
