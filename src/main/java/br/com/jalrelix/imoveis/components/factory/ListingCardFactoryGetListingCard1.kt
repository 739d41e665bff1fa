/*
 * Shared no-op callback: invoking instance accepts any Int and does nothing, so it fits wherever
 * an (Int) -> Unit is required.
 */
package br.com.jalrelix.imoveis.components.factory

internal class ListingCardFactoryGetListingCard1 : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Default implementation does nothing
    }

    companion object {
        val instance = ListingCardFactoryGetListingCard1()
    }
}
