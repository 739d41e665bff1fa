package br.com.jalrelix.imoveis.ui.activities

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainActivityGetNavigationProvider4(
    arity: Int,
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, ownerClass, name, signature, flags),
    Function0<Unit> {

    /**
     * The receiver must be a MainActivity; otherwise the cast throws a ClassCastException.
     */
    override fun invoke() {
        (receiver as MainActivity).startFilterActivity()
    }
}
