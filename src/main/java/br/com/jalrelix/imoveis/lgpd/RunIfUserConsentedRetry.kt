/*
 * Reruns LGPDActionRunner.runWithUserConsent for the stored runner and callback whenever invoked.
 */
package br.com.jalrelix.imoveis.lgpd

internal class RunIfUserConsentedRetry(
    private val runner: LGPDActionRunner,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        LGPDActionRunner.runWithUserConsent(runner, callback)
    }
}
