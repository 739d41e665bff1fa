/*
 * Passed to onWhatsappLeadFlow as a callback that does nothing.
 */
package com.jalrelix.imoveis.ldp.ui

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
