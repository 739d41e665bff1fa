/*
 * Function object that always reports false to the bypass callback.
 */
package br.com.jalrelix.imoveis.discover

internal class CheckFalseBypass(private val bypass: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        bypass(false)
    }
}
