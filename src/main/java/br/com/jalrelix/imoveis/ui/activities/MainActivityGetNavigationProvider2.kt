package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.R

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainActivityGetNavigationProvider2(
    arity: Int,
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, ownerClass, name, signature, flags),
    Function0<Unit> {

    /**
     * The receiver cast throws unless it is a MainActivity; a null binding or bottom navigation
     * view makes this a no-op.
     */
    override fun invoke() {
        (receiver as MainActivity).binding?.bottomNav?.selectedItemId = R.id.nav_item_favorites
    }
}
