package br.com.jalrelix.imoveis.resultpage

/**
 * Requests an update of the filter count.
 */
internal class HeaderFilterCountCallback(
    private val onCallUpdateFilterCount: () -> Unit
) : () -> Unit {
    /**
     * Only forwards to the given function and adds no behavior.
     */
    override fun invoke() {
        onCallUpdateFilterCount()
    }
}
