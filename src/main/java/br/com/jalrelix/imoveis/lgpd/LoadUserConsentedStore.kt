/*
 * Publishes a loaded Boolean consent result to the runner's consentStatusEvent.
 */
package br.com.jalrelix.imoveis.lgpd

internal class LoadUserConsentedStore(private val runner: LGPDActionRunner) :
    (Any) -> Unit {

    override fun invoke(result: Any) {
        // A non-Boolean result throws ClassCastException before anything is published.
        return result.let { it as Boolean }
            .run { runner.consentStatusEvent.setValue(this) }
    }
}
