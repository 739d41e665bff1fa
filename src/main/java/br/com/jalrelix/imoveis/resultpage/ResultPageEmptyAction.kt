/*
 * Function object whose invoke does nothing, for slots that need a no-argument callback.
 */
package br.com.jalrelix.imoveis.resultpage

internal object ResultPageEmptyAction : () -> Unit {
    override fun invoke() {}
}
