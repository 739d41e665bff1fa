/*
 * Wraps a no-argument action so it can be passed as a function object.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

internal class PdpActivityRunDefaultInstantApps2(private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        action()
    }
}
