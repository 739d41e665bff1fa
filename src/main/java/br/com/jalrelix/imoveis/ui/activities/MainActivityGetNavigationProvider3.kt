package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.R

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainActivityGetNavigationProvider3(
    arity: Int,
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, ownerClass, name, signature, flags),
    Function0<Unit> {

    /**
     * The receiver cast throws unless it is a MainActivity; nothing changes while binding or its
     * bottom navigation view is null.
     */
    override fun invoke() {
        (receiver as MainActivity).binding?.bottomNav?.selectedItemId = R.id.nav_item_advertise
    }
}
