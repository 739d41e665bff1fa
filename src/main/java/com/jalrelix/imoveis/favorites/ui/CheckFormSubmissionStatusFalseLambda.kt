/*
 * Passes false to the bypass callback every time it is invoked.
 */
package com.jalrelix.imoveis.favorites.ui

internal class CheckFormSubmissionStatusFalseLambda(
    private val bypass: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        bypass.invoke(false)
    }
}
