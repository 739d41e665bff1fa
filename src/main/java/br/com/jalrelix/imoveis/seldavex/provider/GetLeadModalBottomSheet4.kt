package br.com.jalrelix.imoveis.seldavex.provider

/**
 * A single object instance serves every caller that needs this action.
 */
object GetLeadModalBottomSheet4 : () -> Unit {
    override fun invoke() {
        // no op action
    }
}
