/*
 * Start callback that sets the screen to Loading, ignoring its argument.
 */
package br.com.jalrelix.imoveis.discover

internal class LoadUserStart(private val viewModel: DiscoverViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.uiState.value = Loading
    }
}
