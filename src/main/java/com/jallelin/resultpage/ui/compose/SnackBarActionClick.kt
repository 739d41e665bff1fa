package com.jallelin.resultpage.ui.compose

/**
 * Click handler of the snackbar's action button.
 *
 * @property action The callback run on click.
 */
internal class SnackBarActionClick(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Reads nothing else; exceptions thrown by `action` reach the click caller.
        action()
    }
}
