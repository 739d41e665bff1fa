/*
 * When invoked, selects the favorites item in the main activity's bottom navigation, and does
 * nothing while binding or bottomNav is null.
 */
package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.R

internal class MainActivityGetNavigationProvider2(
    arity: Int,
    private val receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as MainActivity).binding?.bottomNav?.selectedItemId = R.id.nav_item_favorites
    }
}
