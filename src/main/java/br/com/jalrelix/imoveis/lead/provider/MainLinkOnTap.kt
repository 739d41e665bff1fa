/*
 * Turns a tap at any position into a call to onClick, discarding the tap offset.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.ui.geometry.Offset

internal class MainLinkOnTap(private val onClick: () -> Unit) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        onClick()
    }
}
