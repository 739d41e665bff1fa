/*
 * Adapts a no-argument callback to a Boolean-taking handler, dropping the selected flag.
 */
package br.com.jalrelix.imoveis.map.ui

internal class ListingCarouselBottomChipClick(
    private val onBottomChipClick: () -> Unit,
) : (Boolean) -> Unit {

    override operator fun invoke(selected: Boolean) = onBottomChipClick.invoke()
}
