package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayoutScope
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
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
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
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // This is written before the visibility check, so the tracker is touched on every run that
        // is not skipped, even when nothing is shown.
        contentTracker.value = Unit
        // Holds the helper value from before the reset; the end of the run compares against it.
        val tracker = scope.helpersHashCode
        scope.reset()
        val composerImpl = composer
        // This group is closed by `u(false)` below on both paths, so the two calls must stay
        // paired.
        composerImpl.startReplaceGroup(-1605208683)
        // Any other state emits nothing inside the group.
        if (visibility == ResultPageDialogState.Visible) {
            val reference = scope.createRefs().component1()
            val modifier = with(scope) {
                Modifier.testTag("snackBar").padding(androidx.compose.ui.unit.Dp(Spacing.small)).constrainAs(
                reference,
                snackBarConstraints,
            ) }
            val actionSlot = androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                56883327, true,
                SnackBarAction(dirty, actionText, action),
            )
            Snackbar(
                modifier,
                actionSlot,
                false,
                null,
                0L,
                0L,
                0.0f,
                androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    -648937287, true,
                    SnackBarMessage(message, errorMessage),
                ),
                composerImpl,
                12582960,
                124,
            )
        }
        // Closes the group opened by `d0`, whether or not the snackbar was emitted.
        composerImpl.endReplaceGroup()
        // The side effect is registered only when the helper value changed during this run.
        if (scope.helpersHashCode != tracker) {
            SideEffect(onHelpersChanged, composerImpl)
        }
    }
}
