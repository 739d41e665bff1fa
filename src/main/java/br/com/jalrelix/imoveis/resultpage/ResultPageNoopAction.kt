/*
 * Callback that does nothing; the lead sheet binds it to the WhatsApp button.
 */
package br.com.jalrelix.imoveis.resultpage

object ResultPageNoopAction : () -> Unit {
    override fun invoke() {
    }
}
