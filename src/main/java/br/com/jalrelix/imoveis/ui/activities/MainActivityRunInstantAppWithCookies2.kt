/*
 * Wraps a lambda as a Function0 that runs it on each invocation.
 */
package br.com.jalrelix.imoveis.ui.activities

internal class MainActivityRunInstantAppWithCookies2(
    private val action: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
