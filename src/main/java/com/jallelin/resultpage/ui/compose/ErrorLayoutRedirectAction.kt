package com.jallelin.resultpage.ui.compose

/**
 * Executes the redirection callback to the filter screen.
 *
 * @property onOpenFilter The callback run when the redirection is triggered.
 */
internal class ErrorLayoutRedirectAction(
    private val onOpenFilter: () -> Unit
) : Function0<Unit> {
    /**
     * Triggers the execution of the [onOpenFilter] closure.
     */
    override fun invoke() = onOpenFilter()
}
