/*
 * Casts the receiver to MainActivity and starts its filter activity; the other constructor
 * arguments are not kept.
 */
package br.com.jalrelix.imoveis.ui.activities

internal class MainActivityGetNavigationProvider4(
    arity: Int,
    private val receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as MainActivity).startFilterActivity()
    }
}
