package br.com.jalrelix.imoveis.resultpage

/**
 * Reports the map visibility and reloads the map or the result page.
 */
internal class HeaderMapToggleCallback(
    private val onMapShown: (Boolean) -> Unit,
    private val onMapReload: () -> Unit,
    private val onResultPageReload: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // Visibility is reported before any reload. Exactly one of the two reloads runs per call.
        onMapShown(isVisible)
        if (isVisible) {
            onMapReload()
        } else {
            onResultPageReload()
        }
    }
}
